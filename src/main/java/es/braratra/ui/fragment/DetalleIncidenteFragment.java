/*
 * Shows the detail of one incident in four summary blocks: risk and status, centre and unit,
 * patient, and date and time. The incident model must be supplied through setIncidente before the
 * fragment resumes. onCreateView binds views and enables the up button, and onActivityCreated
 * obtains an activity-scoped view model. onResume fills the blocks and watches whether the
 * incident's locator is stored, which switches between the add and delete buttons. The PDF
 * download and the save/delete actions run view-model streams kept in a CompositeDisposable until
 * onDestroy. The incident survives recreation by passing through the view model, not the bundle.
 */
package es.braratra.ui.fragment;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.AndroidApplication;
import es.braratra.model.LocalizadorModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.ui.utils.Constantes;
import es.braratra.viewmodel.DetalleIncidenciaViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class DetalleIncidenteFragment extends AvizorFragment {

    private static final String PDF_MIME_TYPE = "application/pdf";

    /**
     * Filled in by DetalleIncidenteFragment_MembersInjector. It must be set before
     * onActivityCreated builds the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DetalleIncidenciaViewModel viewModel;
    /**
     * Collects every Rx subscription from the PDF and database actions. onDestroy clears it so
     * their callbacks stop after the fragment is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The LiveData observed on the last resume, kept so the next resume can detach it before
     * observing a new one.
     */
    private LiveData<List<LocalizadorModel>> existLoc;

    /**
     * Incident being shown. It must be non-null by onResume, because inicializeData reads it
     * without a null check.
     */
    private ResumenIncidenteModel incidente;

    @BindView(R.id.tv_header_subtitle)
    TextView titleNotifDet;
    @BindView(R.id.tv_titulo_historial)
    TextView tvLocalizador;

    @BindView(R.id.resumen_uno)
    View resumenUno;

    @BindView(R.id.resumen_dos)
    View resumenDos;

    @BindView(R.id.resumen_tres)
    View resumenTres;

    @BindView(R.id.resumen_cuatro)
    View resumenCuatro;

    @BindView(R.id.btn_action_add)
    Button btnAdd;

    @BindView(R.id.btn_action_delete)
    Button btnDelete;


    /**
     * The layout is inflated without attaching it to the container, as fragments require. Binding
     * must come before loadView, which writes to titleNotifDet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalle_notificacion, container,false);
        ButterKnife.bind(this, view);

        // Without this call the fragment would not receive the home/up item in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

        loadView();

        return view;


    }

    @Override
    public void onResume() {
        super.onResume();
        // The views are refilled on every resume, so changes to the incident or to the
        // stored-locator state show up when the user returns.
        inicializeData();
    }

    @Override
    public void onDestroy() {
        // clear() disposes the current subscriptions but leaves the container reusable.
        disposables.clear();
        super.onDestroy();
    }


    public void setIncidente(ResumenIncidenteModel incidente) {
        this.incidente = incidente;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves exactly like the system back button.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping to the activity lets the view model outlive fragment recreation, which is what
        // allows the save/restore pair below to hand the incident over.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DetalleIncidenciaViewModel.class);
    }

    /**
     * Requires the host to be an AppCompatActivity that has a support action bar; otherwise the
     * cast or the getSupportActionBar() result fails.
     */
    private void loadView() {

        //para poder volver a atras
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleNotifDet.setText(R.string.detail_notification_title);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes results on to Nammu so that the PermissionCallback registered in descargarPDF is
        // invoked.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void inicializeData()   {

        // When the locator is null or empty, both the locator text and the add/delete buttons stay
        // as the layout defines them.
        if(incidente.getLocalizador()!=null&&!incidente.getLocalizador().isEmpty()){
            tvLocalizador.setText(incidente.getLocalizador());
            // The lookup of an earlier resume is dropped, so one observer is left.
            if (existLoc != null) existLoc.removeObservers(this);
            existLoc = viewModel.isExistLoc(incidente.getLocalizador());
            // The observer is tied to the fragment's lifecycle. A non-empty result means the
            // locator is already stored, so only delete is offered; otherwise only add is.
            existLoc.observe(this, list->{
                if (list.size()>0) {
                    btnDelete.setVisibility(View.VISIBLE);
                    btnAdd.setVisibility(View.GONE);
                }
                else {
                    btnAdd.setVisibility(View.VISIBLE);
                    btnDelete.setVisibility(View.GONE);
                }
            });
        }


        //Resumen 1

        TextView titulo =  resumenUno.findViewById(R.id.tv_titulo_historial);

        // When there is no type description, the block's title keeps its layout text.
        if(incidente.getDescTipoIncidente()!=null&&!incidente.getDescTipoIncidente().isEmpty())
            titulo.setText(incidente.getDescTipoIncidente());



        TextView subtitulo = resumenUno.findViewById(R.id.tv_subtitulo_historial);
        TextView subtituloExtra = resumenUno.findViewById(R.id.tv_subtitulo_historial_extra);
        ImageView imagen = resumenUno.findViewById(R.id.iv_img_historial);

        // Both ids are 1-based strings. For example, gravity "3" and probability "2" give
        // GRADO_RIESGO[2][1]. A non-numeric id makes Integer.valueOf throw.
        if(Integer.valueOf(incidente.getIdGravedad())!=0&&Integer.valueOf(incidente.getIdProbabilidad())!=0){
            imagen.setImageResource(Constantes.GRADO_RIESGO[Integer.valueOf(incidente.getIdGravedad())-1][Integer.valueOf(incidente.getIdProbabilidad())-1]);
        }else
            // A 0 (unknown) takes the first row or column; the other id is 1-based all the same.
            imagen.setImageResource(Constantes.GRADO_RIESGO[Math.max(Integer.valueOf(incidente.getIdGravedad())-1, 0)][Math.max(Integer.valueOf(incidente.getIdProbabilidad())-1, 0)]);




        if(incidente.getFecha()!=null&&!incidente.getFecha().isEmpty())
            subtitulo.setText(incidente.getFecha());
        else
            subtitulo.setText(R.string.desconocido);


        // A null or empty status leaves the extra line as the layout has it. Codes "1", "4", "5"
        // and "6" pick a label (for example, "5" gives status_mejora), and any other code hides
        // the line.
        if(incidente.getIdStatus()!=null&&!incidente.getIdStatus().isEmpty()){
            subtituloExtra.setVisibility(View.VISIBLE);
            if("1".equals(incidente.getIdStatus()))
                subtituloExtra.setText(R.string.status_nuevas);

            else{
                if("4".equals(incidente.getIdStatus()))
                    subtituloExtra.setText(R.string.status_estudio);
                else if("5".equals(incidente.getIdStatus()))
                    subtituloExtra.setText(R.string.status_mejora);
                else if("6".equals(incidente.getIdStatus()))
                    subtituloExtra.setText(R.string.status_resulta);
                else
                    subtituloExtra.setVisibility(View.GONE);
            }
        }

        //Resumen 2


        titulo =  resumenDos.findViewById(R.id.tv_titulo_historial);
        subtitulo = resumenDos.findViewById(R.id.tv_subtitulo_historial);
        imagen = resumenDos.findViewById(R.id.iv_img_historial);


        // When the parent centre exists, it is the title and the unit is the subtitle. Otherwise
        // the unit moves up to the title. For example, a null parent with unit "X" gives title "X"
        // and subtitle unidad_no_disponible.
        if(incidente.getCentroPadre()!=null&&!incidente.getCentroPadre().isEmpty()){
            titulo.setText(incidente.getCentroPadre());

            if(incidente.getCentroUnidad()!=null&&!incidente.getCentroUnidad().isEmpty())
                subtitulo.setText(incidente.getCentroUnidad());
            else
                subtitulo.setText(getString(R.string.unidad_no_disponible));
        }

        else{
            if(incidente.getCentroUnidad()!=null&&!incidente.getCentroUnidad().isEmpty())
                titulo.setText(incidente.getCentroUnidad());
            else
                titulo.setText(getString(R.string.centro_no_disp));

            subtitulo.setText(getString(R.string.unidad_no_disponible));
        }


        //Resumen 3

        titulo =  resumenTres.findViewById(R.id.tv_titulo_historial);
        subtitulo = resumenTres.findViewById(R.id.tv_subtitulo_historial);
        imagen = resumenTres.findViewById(R.id.iv_img_historial);



        // This block's title and icon are fixed; only the subtitle depends on the incident.
        titulo.setText(R.string.caracteristicas_paciente);
        imagen.setImageDrawable(getResources().getDrawable(R.drawable.ico_paciente_on));


        // An age equal to the localized "unknown" string is treated as missing. The trailing space
        // separates the age from the gender appended below.
        if(incidente.getEdadPaciente()!=null&&!incidente.getEdadPaciente().isEmpty()&&!incidente.getEdadPaciente().equals(getString(R.string.desconocido)))
            subtitulo.setText(incidente.getEdadPaciente().toString()+ " ");
        else
            subtitulo.setText(getString(R.string.desconocido) + " ");


        // Gender is appended only when it is known. Otherwise the subtitle stays as the age plus a
        // trailing space.
        if(incidente.getGeneroPaciente()!=null&&!incidente.getGeneroPaciente().isEmpty()&&!incidente.getGeneroPaciente().equals(getString(R.string.desconocido)))
            subtitulo.setText(subtitulo.getText().toString()+incidente.getGeneroPaciente().toString());


        //Resumen 4
        titulo =  resumenCuatro.findViewById(R.id.tv_titulo_historial);
        subtitulo = resumenCuatro.findViewById(R.id.tv_subtitulo_historial);
        imagen = resumenCuatro.findViewById(R.id.iv_img_historial);

        titulo.setText(R.string.caracteristicas_incidente);
        imagen.setImageDrawable(getResources().getDrawable(R.drawable.ico_caracteristica_on));


        // The time is shown only together with a date, for example "date time". A time without a
        // date still shows "unknown".
        if(incidente.getFechaIncidente()!=null&&!incidente.getFechaIncidente().isEmpty()){
            subtitulo.setText(incidente.getFechaIncidente()+ " ");

            if(incidente.getHoraIncidente()!=null&&!incidente.getHoraIncidente().isEmpty())
                subtitulo.setText(subtitulo.getText()+incidente.getHoraIncidente());
        }else
            subtitulo.setText(R.string.desconocido);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // The incident is not written to the bundle, so on recreation it is read back from the
        // activity-scoped view model, which onActivityCreated has already set.
        if (savedInstanceState != null) {
            incidente = viewModel.getIncidente();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The incident is kept only in the view model, so it survives recreation within the same
        // process but not beyond it.
        viewModel.setIncidente(incidente);
        super.onSaveInstanceState(outState);
    }

    /**
     * Asks for storage write permission through Nammu. Once it is granted, the view model fetches
     * the PDF for the incident's locator and opens it in a viewer.
     */
    void descargarPDF() {
        String[] permissions = {WRITE_EXTERNAL_STORAGE};
        Nammu.askForPermission(getActivity(), permissions, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                disposables.add(viewModel.getPdf(incidente.getLocalizador()).subscribeWith(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File pdf) {
                        // The authority is the package name plus ".fileprovider"; FileProvider
                        // rejects the file unless a provider with that authority is configured and
                        // covers the file's path.
                        Uri uriPdfPath = FileProvider.getUriForFile(AndroidApplication.getCxt(), AndroidApplication.getCxt().getPackageName()+".fileprovider", pdf);

                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        pdfIntent.setDataAndType(uriPdfPath, PDF_MIME_TYPE);
                        // Without this flag the receiving viewer could not read the content URI.
                        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(pdfIntent);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the download stream ends in the same generic connection
                        // toast.
                        Toast.makeText(getContext(), getString(R.string.error_conect_generic), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
            }

            @Override
            public void permissionRefused() {
                // A refusal is only logged; the user gets no message.
                Tracking.logDebug(getClass(), "descargarPDF", "permissionRefused");
            }
        });
    }

    void addOrUpdateLoc(){
        // Saves or updates the stored entry for this incident. UpdateDatabase then leaves the
        // screen.
        disposables.add(viewModel.addOrUpdateLoc(incidente).subscribeWith(new UpdateDatabase()));
    }

    void deleteLoc(){
        // Removes the stored entry by locator, with the same back navigation afterwards.
        disposables.add(viewModel.deleteLoc(incidente.getLocalizador()).subscribeWith(new UpdateDatabase()));
    }


    /**
     * Observer for the save and delete calls. onNext and onError both route to onComplete, so
     * every outcome ends in a back press, and errors are never reported to the user.
     */
    public class UpdateDatabase extends DisposableObserver<Boolean>{

        @Override
        public void onNext(Boolean complete) {
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            onComplete();
        }

        @Override
        public void onComplete() {
            //Despues de guardar volvemos
            getActivity().onBackPressed();
        }
    }
}
