/*
 * RecyclerView adapter over a list of photo files, with one extra tile always at the end.
 * Positions 0 to size-1 load their file through Glide. Position size shows a camera icon, and its
 * click is forwarded to the listener. refresh replaces the list, addImage appends to it and
 * clearAdapter empties it, each followed by the matching notify call so the grid redraws.
 */
package es.braratra.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mirerio.notifica.R;

import es.braratra.ui.utils.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked photo files, followed by one tile that adds a photo through the click
 * listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private List<File> list = new ArrayList<>();
    private View.OnClickListener clickListener;

    public GridImageAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_image, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The add tile's look is set once, at creation, because RecyclerView reuses a holder only
        // for the same view type.
        if (viewType == TYPE_ADD) {
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(android.R.drawable.ic_menu_camera);
            holder.image.setContentDescription(view.getContext().getString(R.string.grid_image_add));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The listener is read at click time, so it may be set after the grid is shown.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        } else {
            GlideApp.with(holder.image.getContext())
                    .load(list.get(position))
                    .into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the number of files, for the add tile: 3 files give 4 items, and an empty
        // list still shows the add tile alone.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 files, positions 0 to 2 are images, and position 3, equal to the size, is the add
        // tile.
        return position == list.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows a copy of the given files, so the caller's list is not changed by later adds.
     */
    public void refresh(List<File> files) {
        list = new ArrayList<>(files);
        notifyDataSetChanged();
    }

    public void addImage(File file) {
        list.add(file);
        // The new file goes just before the add tile, at the old size: with 2 files it is inserted
        // at position 2, and the add tile moves to 3.
        notifyItemInserted(list.size() - 1);
    }

    public List<File> getList() {
        // Returns the live list, so changes made by the caller skip the notify calls.
        return list;
    }

    public void clearAdapter() {
        list.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_grid_image);
        }
    }
}
