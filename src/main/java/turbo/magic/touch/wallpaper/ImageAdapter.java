/*
 * Adapter that feeds background thumbnails to an adapter view. Each entry in paths is a file name
 * under the Backgroundthumb assets folder, and getView loads it into the row's ImageView through
 * the shared Universal Image Loader singleton. The constructor configures that singleton before
 * any row is drawn, so getView depends on the constructor having run.
 */
package turbo.magic.touch.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

    Context context;
    ArrayList<String>paths;
    public ImageAdapter(Context con, ArrayList<String>paths){
        this.context=con;
        this.paths=paths;
        initImageLoader(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Sets up the global ImageLoader. LIFO queueing loads the most recently requested thumbnails
     * first, and MD5-hashed file names key the disk cache.
     */
    public static void initImageLoader(Context context) {
        // This configuration tuning is custom. You can tune every option, you may tune some of them,
        // or you can create default configuration by
        //  ImageLoaderConfiguration.createDefault(this);
        // method.


        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(android.R.drawable.stat_sys_download)
                .showImageForEmptyUri(android.R.drawable.ic_dialog_alert)
                .showImageOnFail(android.R.drawable.stat_notify_error)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(null)
                .build();

        ImageLoader.getInstance().init(config);
    }
    @Override
    public int getCount() {
        return paths.size();
    }
    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }
    @Override
    public long getItemId(int i) {
        // The position doubles as the ID, so IDs do not stay with an item if paths changes order.
        return i;
    }
    LayoutInflater inflater;
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Only a fresh row is inflated and given a ViewHolder in its tag. Recycled rows reuse
        // theirs, so findViewById runs once per row view.
        if(convertView==null){
            holder=new  ViewHolder();
            convertView=inflater.inflate(R.layout.backgroundlistitem,null);
            holder.thumbnail = (ImageView) convertView
                    .findViewById(R.id.grid_item);
            convertView.setTag(holder);
        }
        holder=(ViewHolder)convertView.getTag();
        ImageLoader.getInstance().displayImage("assets://Backgroundthumb/"+paths.get(position), holder.thumbnail);
        return convertView;
    }

    class ViewHolder {
        ImageView thumbnail;
    }
}
