/*
 * Binds a list of image paths to grid cells on the creation screen. Each cell loads its image with
 * Glide, skipping both the disk and memory caches. Each cell is sized from the screen width and
 * gets a click listener for its position. The activity field supplies the inflater context and the
 * Glide scope, and the click listener reads it too.
 */
package app.photos;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.Activity_Creation;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.R;

public class ImageGridAdapter extends RecyclerView.Adapter {
    public Activity_Creation activity;
    public ArrayList<String> paths;

    /**
     * Holds the three views that binding touches: the click target, the container that gets sized,
     * and the image view Glide fills.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public View clickView;
        public RelativeLayout gradientLayout;
        public ImageView borderImage;

        public ImageViewHolder(View view) {
            super(view);
            this.clickView = view.findViewById(R.id.click);
            this.gradientLayout = (RelativeLayout) view.findViewById(R.id.rel_gradiant);
            this.borderImage = (ImageView) view.findViewById(R.id.imgItemBorder);
        }
    }

    public ImageGridAdapter(Activity_Creation creation, ArrayList<String> arrayList) {
        this.paths = arrayList;
        this.activity = creation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ImageViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.items_grid_creation, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(this.paths.get(i)).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(imageViewHolder.borderImage);
        // Example: a 1080-pixel screen gives 1080 / 2.2 = 490.9, which truncates to 490. The
        // height becomes 490 * 1440 / 1080 = 653 after integer division.
        int itemWidth = (int) (Activity_Creation.screenWidth / 2.2d);
        // cell keeps a 1080x1440 aspect ratio
        imageViewHolder.gradientLayout.getLayoutParams().height = itemWidth * 1440 / 1080;
        imageViewHolder.gradientLayout.getLayoutParams().width = itemWidth;
        StringBuilder pathMessage = new StringBuilder("");
        pathMessage.append(this.paths.get(i));
        Log.e("path", pathMessage.toString());
        imageViewHolder.clickView.setOnClickListener(new ImageClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }
}
