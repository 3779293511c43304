package turbo.magic.touch.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.c_2;
import com.a.a.b.d_2;
import com.a.a.b.e_2;

import java.util.ArrayList;

/**
 * Grid adapter for background thumbnails. paths holds file names under the Backgroundthumb asset
 * folder and must not be null, since getCount reads its size.
 */
public class ImageAdapter extends BaseAdapter {

    Context context;
    ArrayList<String>paths;
    public ImageAdapter(Context con, ArrayList<String>paths){
        this.context=con;
        this.paths=paths;
        // Runs on every construction, so each new adapter applies the configuration again.
        initImageLoader(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public static void initImageLoader(Context context) {
        // This configuration tuning is custom. You can tune every option, you may tune some of them,
        // or you can create default configuration by
        //  ImageLoaderConfiguration.createDefault(this);
        // method.


        c_2 options = new c_2.a()
                .a(true)
                .b(true)
                .a(android.R.drawable.stat_sys_download)
                .b(android.R.drawable.ic_dialog_alert)
                .c(android.R.drawable.stat_notify_error)
                .d(true)
                .a(Bitmap.Config.RGB_565)
                .a(com.a.a.b.a.d.EXACTLY_STRETCHED)
                .a();

        e_2 config = new e_2.a(context)
                .a(3)
                .a()
                .a(new com.a.a.a.a.b.c())
                .a(com.a.a.b.a.g.LIFO)
                .a((c_2)null)
                .b();

        d_2.a().a(config);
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
        // The id is the position, so ids change whenever paths is reordered.
        return i;
    }
    LayoutInflater inflater;
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // A row is inflated and given a holder only when no recycled view is offered. Recycled
        // rows reuse the holder stored as their tag.
        if(convertView==null){
            holder=new  ViewHolder();
            convertView=inflater.inflate(R.layout.backgroundlistitem,null);
            holder.thumbnail = (ImageView) convertView
                    .findViewById(R.id.grid_item);
            convertView.setTag(holder);
        }
        holder=(ViewHolder)convertView.getTag();
        d_2.a().a("assets://Backgroundthumb/"+paths.get(position), holder.thumbnail);
        return convertView;
    }

    class ViewHolder {
        ImageView thumbnail;
    }
}
