/*
 * Fills a grid with local photos. Each cell's image view is tagged with its photo path; the bitmap
 * is set at once when LocalImageLoader returns it, otherwise a placeholder shows and
 * PhotoLoadCallback can later look the path up in gridView to set the loaded image.
 */
package com.dorrafen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.PhotoItem;
import com.dorrafen.superpayment.utils.LocalImageLoader;

import java.util.List;

public class PhotoGridAdapter extends BaseArrayAdapter<PhotoItem> {

    private int layoutRes;
    private Context context;
    GridView gridView ;
    /**
     * Shared across calls and overwritten by each getView, so it only holds the latest cell's
     * holder.
     */
    PhotoViewHolder holder = null;

    public PhotoGridAdapter(Context context,int layoutRes, List<PhotoItem> data ,GridView gridView) {
        super(context, layoutRes, data);
        this.context = context;
        this.gridView = gridView;
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoItem item = getItem(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if(convertView == null){
           holder = new PhotoViewHolder(this);
            // Inflated with no root, so the layout root's own layout attributes are ignored.
            view = inflater.inflate(layoutRes,null);
            holder.imageView = view.findViewById(R.id.imageView);
            view.setTag(holder);
        }else{
            holder = (PhotoViewHolder) convertView.getTag();
            view = convertView;
            // A recycled cell drops its previous photo before the new one loads.
            holder.imageView.setImageDrawable(getDrawable(R.drawable.default_img));
        }
        // the path tag lets the async callback find the matching view
        holder.imageView.setTag(item.getPath());
        Bitmap bitmap = LocalImageLoader.getInstance().loadBitmap(item.getPath(), null, new PhotoLoadCallback(this));
        if(bitmap != null){
            holder.imageView.setImageBitmap(bitmap);
        }else{
            holder.imageView.setImageDrawable(getDrawable(R.drawable.default_img));
        }
        return view;
    }
}
