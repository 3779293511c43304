// Stub: the image loader's configuration under the names the app calls; it hands on to the
// served Universal Image Loader's ImageLoaderConfiguration.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class e_2 {
    final ImageLoaderConfiguration configuration;

    e_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a {
        private final ImageLoaderConfiguration.Builder builder;

        public a(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public a a(int threadPriority) {
            builder.threadPriority(threadPriority);
            return this;
        }

        public a a() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        public a a(com.a.a.a.a.b.c fileNames) {
            builder.diskCacheFileNameGenerator(fileNames);
            return this;
        }

        public a a(com.a.a.b.a.g order) {
            builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
            return this;
        }

        public a a(c_2 options) {
            builder.defaultDisplayImageOptions(options == null ? null : options.options);
            return this;
        }

        public e_2 b() {
            return new e_2(builder.build());
        }
    }
}
