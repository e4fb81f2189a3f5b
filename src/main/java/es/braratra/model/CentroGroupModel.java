/*
 * Wraps a centre and its sub-unit CentroModel list as a group for the thoughtbot expandable
 * RecyclerView. It can rebuild itself as a fresh group or flatten into a plain CentroModel. The
 * name and unit list are passed to the ExpandableGroup parent as title and items, and are also
 * kept in this class's own fields. The setters change only those own fields, not what the parent
 * already holds.
 */
package es.braratra.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CentroGroupModel extends ExpandableGroup<CentroModel> {
    private double latitud;
    private double longitud;
    private String nombre;
    private int id;
    private int idAcsa;
    private int idTipo;
    private String tipo;
    private List<CentroModel> unidades;

    /**
     * Private, so within this class only transformExpandable creates instances; the unit list
     * reference is stored, not copied.
     */
    private CentroGroupModel(double latitud, double longitud, String nombre, int id, int idAcsa, int idTipo, String tipo, List<CentroModel> unidades) {
        super(nombre, unidades);
        this.latitud = latitud;
        this.longitud = longitud;
        this.nombre = nombre;
        this.id = id;
        this.idAcsa = idAcsa;
        this.idTipo = idTipo;
        this.tipo = tipo;
        this.unidades = unidades;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdAcsa() {
        return idAcsa;
    }

    public void setIdAcsa(int idAcsa) {
        this.idAcsa = idAcsa;
    }

    public int getIdTipo() {
        return idTipo;
    }

    public void setIdTipo(int idTipo) {
        this.idTipo = idTipo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public List<CentroModel> getUnidades() {
        return unidades;
    }

    public void setUnidades(List<CentroModel> unidades) {
        this.unidades = unidades;
    }

    /**
     * Builds a new group from the current field values, so a name or unit list changed through the
     * setters reaches the ExpandableGroup parent only in the returned copy. The list object itself
     * is shared with this group.
     */
    public CentroGroupModel transformExpandable(){
        return new CentroGroupModel(getLatitud(), getLongitud(), getNombre(), getId(), getIdAcsa(), getIdTipo(), getTipo(), getUnidades());
    }

    /**
     * A null or empty unit list takes the seven-argument constructor, so the returned centre has
     * unidades null rather than empty; with, say, two units, the list reference is passed through
     * unchanged.
     */
    public CentroModel transformToCenter(){
        if(getUnidades() != null && getUnidades().size() > 0){
            return new CentroModel(getLatitud(), getLongitud(), getNombre(), getId(), getIdAcsa(), getIdTipo(), getTipo(), getUnidades());
        }else{
            return new CentroModel(getLatitud(), getLongitud(), getNombre(), getId(), getIdAcsa(), getIdTipo(), getTipo());
        }

    }
}
