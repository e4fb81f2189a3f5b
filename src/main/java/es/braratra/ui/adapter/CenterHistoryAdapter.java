/*
 * Lists centres, each row showing the centre's name, the title of the group it was picked from and
 * a marker icon chosen by its type id. The collection is replaced whole through updateCollection,
 * and a tap hands the row's CentroModel to the OnItemClickListener set beforehand. Icons are
 * loaded into the row's image with Glide from a drawable resource id.
 */
package es.braratra.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;

import es.braratra.model.CentroModel;
import es.braratra.ui.utils.GlideApp;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that manages a collection of {@link CentroModel}.
 */
public class CenterHistoryAdapter extends RecyclerView.Adapter<CenterHistoryAdapter.ViewHolder> {

    /**
     * Holds the caller's list as given; getItemCount and onBindViewHolder read it directly.
     */
    private List<CentroModel> collection;
    private final LayoutInflater layoutInflater;
    private CenterHistoryAdapter.OnItemClickListener onItemClickListener;

    @Inject
    public CenterHistoryAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Empty until updateCollection runs, so the list starts with no rows.
        this.collection = Collections.emptyList();
    }

    @Override
    public CenterHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_map_historial_element, parent, false);
        return new CenterHistoryAdapter.ViewHolder(view);
    }

    @Override public void onBindViewHolder(CenterHistoryAdapter.ViewHolder holder, final int position) {
        final CentroModel centroModel = this.collection.get(position);

        holder.tvItem.setText(centroModel.getNombre());
        // The subtitle is the group title stored on the model, for example by
        // BusquedaCentrosExpandableAdapter when a child row is tapped.
        holder.tvSubtitle.setText(centroModel.getParentGroup());
        holder.itemView.setOnClickListener(v ->
                onItemClickListener.ItemClicked(centroModel)
        );

        // Glide loads the resource id picked by getIconMarker; into replaces any earlier load on
        // this recycled ImageView.
        GlideApp.with(holder.imgCenter.getContext())
                .load(getIconMarker(centroModel))
                .into(holder.imgCenter);
    }
    @Override
    public int getItemCount() {
        return this.collection.size();
    }
    /**
     * Maps getIdTipo to one of four marker drawables: 92 falls through case 9 to the ap icon, 52
     * through case 30 to the hospital icon, and an id such as 7, matching no case, gets
     * ic_map_icon_resto.
     */
    private int getIconMarker(CentroModel centroModel) {
        int iconResource = 0;
        switch (centroModel.getIdTipo()) {
            case 9:
            case 92:
                iconResource = R.drawable.ic_map_icon_ap;
                break;
            case 30:
            case 52:
                iconResource = R.drawable.ic_map_icon_hospitales;
                break;
            case 3:
                iconResource = R.drawable.ic_map_icon_ags;
                break;
            default:
                iconResource = R.drawable.ic_map_icon_resto;
                break;
        }
        return iconResource;
    }

    public void updateCollection(List<CentroModel> collection) {
        // Null is refused before the list is swapped, so a failed call leaves the old rows in
        // place.
        this.validateCategoriesCollection(collection);
        this.collection = collection;
        // Rebinds every row, since nothing tracks which items changed.
        this.notifyDataSetChanged();
    }

    private void validateCategoriesCollection(List<CentroModel> categoriesCollection) {
        if (categoriesCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public void setOnItemClickListener(CenterHistoryAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override public long getItemId(int position) {
        // Ids follow positions, not centres, so they shift when the list order changes.
        return position;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_titulo_historial)
        TextView tvItem;
        @BindView(R.id.tv_subtitulo_historial)
        TextView tvSubtitle;
        @BindView(R.id.iv_img_historial)
        ImageView imgCenter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void ItemClicked(CentroModel centroModel);
    }
}
