package es.braratra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirerio.notifica.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import es.braratra.model.ResumenIncidenteGroupModel;
import es.braratra.model.ResumenIncidenteModel;

import java.util.List;

/**
 * Two-level list of the followed incidents: one group per status, each incident a row. A click on
 * a group toggles it, and a click on an incident reports it through ClickInterface.
 */
public class MisNotificacionesExpandableAdapter extends ExpandableRecyclerViewAdapter<MisNotificacionesExpandableAdapter.GroupTaskViewHolder, MisNotificacionesExpandableAdapter.TaskViewHolder> {

    private ClickInterface clickInterface;

    public MisNotificacionesExpandableAdapter(List<ResumenIncidenteGroupModel> groups) {
        super(groups);
    }

    @Override
    public GroupTaskViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_notificaciones, parent, false);
        return new GroupTaskViewHolder(v);
    }

    @Override
    public TaskViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_notificaciones, parent, false);
        return new TaskViewHolder(v);
    }

    @Override
    public void onBindChildViewHolder(TaskViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {
        // clickInterface must be set before the first bind.
        holder.bind((ResumenIncidenteModel) group.getItems().get(childIndex), clickInterface);
    }

    @Override
    public void onBindGroupViewHolder(GroupTaskViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        holder.title.setText(group.getTitle());
        holder.count.setText(String.valueOf(group.getItemCount()));
        // Holders are recycled between groups, so the arrow follows this group's state.
        holder.setArrow(isGroupExpanded(group));
    }

    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void clicked(ResumenIncidenteModel model);
    }


    /**
     * One incident row (locator, type, date); also the row of the responsible user's flat list.
     */
    public static class TaskViewHolder extends ChildViewHolder {

        TextView localizador;
        TextView tipo;
        TextView fecha;

        public TaskViewHolder(View itemView) {
            super(itemView);
            localizador = itemView.findViewById(R.id.tv_notificacion_localizador);
            tipo = itemView.findViewById(R.id.tv_notificacion_tipo);
            fecha = itemView.findViewById(R.id.tv_notificacion_fecha);
        }

        public void bind(ResumenIncidenteModel incidente, ClickInterface clickInterface) {
            localizador.setText(incidente.getLocalizador());
            tipo.setText(incidente.getDescTipoIncidente());
            fecha.setText(incidente.getFecha());
            itemView.setOnClickListener(v -> clickInterface.clicked(incidente));
        }
    }


    public class GroupTaskViewHolder extends GroupViewHolder {

        TextView title;
        TextView count;
        ImageView flecha;

        public GroupTaskViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_group_name_notificaciones);
            count = itemView.findViewById(R.id.tv_group_count_notificaciones);
            flecha = itemView.findViewById(R.id.iv_desplegable_notificaciones);
        }

        /**
         * Called after a click toggles the group. The library picks expand or collapse from the
         * state before the toggle, so the arrow reads the group's state now.
         */
        @Override
        public void expand() {
            setArrow(isGroupExpanded(getAdapterPosition()));
        }

        @Override
        public void collapse() {
            setArrow(isGroupExpanded(getAdapterPosition()));
        }

        void setArrow(boolean expanded) {
            flecha.setImageResource(expanded ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down);
        }
    }
}
