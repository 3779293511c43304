// Stand-in for AndEngine's texture region factory: it reads an image asset under the base path,
// places it in the atlas and gives its region, sized from the image itself. A missing or
// unreadable asset, or one that does not fit the atlas, fails.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String assetBasePath) {
        basePath = assetBasePath;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String assetName, int x, int y) {
        String path = basePath + assetName;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to load asset " + path, e);
        }
        if (bounds.outWidth <= 0 || x + bounds.outWidth > atlas.width || y + bounds.outHeight > atlas.height) {
            throw new IllegalArgumentException("Asset " + path + " does not fit the texture atlas");
        }
        atlas.sources.add(path);
        // The region keeps no x and y, where AndEngine's records where it sits in the atlas.
        return new TextureRegion(atlas, bounds.outWidth, bounds.outHeight);
    }
}
