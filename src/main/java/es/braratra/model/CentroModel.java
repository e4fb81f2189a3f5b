/*
 * Holds one centre's name, ids, type and coordinates. It serves both as a Parcelable for passing
 * between Android components and as a ClusterItem for the maps utility clustering library. The
 * parcel carries name, the three ids, type, coordinates, parent group and last-use time. idDb and
 * unidades are not written, so a copy read back from a parcel has idDb 0 and unidades null.
 * unidades may hold further CentroModel instances nested under this one.
 */
package es.braratra.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.List;

public class CentroModel implements Parcelable, ClusterItem {
    private String nombre;
    private int id;
    private int idAcsa;
    private int idTipo;
    private String tipo;
    private double latitud;
    private double longitud;
    /**
     * Filled only through its setter or from a parcel; unlike unidades, it survives parcelling.
     */
    private String parentGroup;
    /**
     * Not written to the parcel, so it comes back as 0 after unparcelling.
     */
    private int idDb;
    /**
     * Can stay null: the no-argument and seven-argument constructors never set it, and parcelling
     * drops it.
     */
    private List<CentroModel> unidades;
    /**
     * Written and read as a long in the parcel; within this class only the setter and the Parcel
     * constructor assign it.
     */
    private long lastUseMillis;

    /**
     * Getters - Setters
     */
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

    public String getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(String parentGroup) {
        this.parentGroup = parentGroup;
    }

    public int getIdDb() {
        return idDb;
    }

    public void setIdDb(int idDb) {
        this.idDb = idDb;
    }

    public List<CentroModel> getUnidades() {
        return unidades;
    }

    public void setUnidades(List<CentroModel> unidades) {
        this.unidades = unidades;
    }

    public long getLastUseMillis() {
        return lastUseMillis;
    }

    public void setLastUseMillis(long lastUseMillis) {
        this.lastUseMillis = lastUseMillis;
    }

    /**
     * CONSTRUCTORES ...
     */
    public CentroModel() {

    }

    /**
     * Leaves unidades null and parentGroup, idDb and lastUseMillis at their defaults.
     */
    public CentroModel(double latitud, double longitud, String nombre, int id, int idAcsa, int idTipo, String tipo) {
        this.latitud = latitud;
        this.longitud = longitud;
        this.nombre = nombre;
        this.id = id;
        this.idAcsa = idAcsa;
        this.idTipo = idTipo;
        this.tipo = tipo;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getUnidades.
     */
    public CentroModel(double latitud, double longitud, String nombre, int id, int idAcsa, int idTipo, String tipo, List<CentroModel> unidades) {
        this.latitud = latitud;
        this.longitud = longitud;
        this.nombre = nombre;
        this.id = id;
        this.idAcsa = idAcsa;
        this.idTipo = idTipo;
        this.tipo = tipo;
        this.unidades = unidades;
    }

    /**
     * Parcelable ...
     */

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field. Adding a field to one side and not the other shifts every later read, for example
        // reading the type string into latitud's slot.
        dest.writeString(nombre);
        dest.writeInt(id);
        dest.writeInt(idAcsa);
        dest.writeInt(idTipo);
        dest.writeString(tipo);
        dest.writeDouble(latitud);
        dest.writeDouble(longitud);
        dest.writeString(parentGroup);
        dest.writeLong(lastUseMillis);
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them; fields not written keep their
     * Java defaults.
     */
    protected CentroModel(Parcel in) {
        nombre = in.readString();
        id = in.readInt();
        idAcsa = in.readInt();
        idTipo = in.readInt();
        tipo = in.readString();
        latitud = in.readDouble();
        longitud = in.readDouble();
        parentGroup = in.readString();
        lastUseMillis = in.readLong();
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays from a parcel.
     */
    public static final Creator<CentroModel> CREATOR = new Creator<CentroModel>() {
        @Override
        public CentroModel createFromParcel(Parcel in) {
            return new CentroModel(in);
        }

        @Override
        public CentroModel[] newArray(int size) {
            return new CentroModel[size];
        }
    };

    /**
     *  ClusterItem ...
     */

    @Override
    public LatLng getPosition() {
        // Builds a new LatLng from the current coordinates on each call, so changes made through
        // the setters show on the next call.
        return new LatLng(getLatitud(),getLongitud());
    }

    @Override
    public String getTitle() {
        return getNombre();
    }

    @Override
    public String getSnippet() {
        // Always empty, so clustered items carry no snippet text.
        return "";
    }


}
