/*
 * Collects the medication part of an incident report: a medicine found by national code (typed, or
 * scanned as a barcode) or picked field by field, plus a process and a problem chosen from two
 * spinners. Views are bound and listeners set in onCreateView, the view model is fetched in
 * onActivityCreated, and the spinner lists are observed on each onResume, so inicializeData
 * depends on both earlier steps. A national-code lookup runs through the view model as an Rx
 * stream and fills the fields, while the field dialog reports back through fieldSelected; both
 * write the shared medicamento model. On continue, the selections are copied into the incident's
 * type info and alcanceInterface moves on to the next step.
 */
package es.braratra.ui.fragment.alcance;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirerio.notifica.R;
import com.mirerio.notifica.data.scan.Scan;
import com.google.zxing.integration.android.IntentIntegrator;

import es.braratra.model.GenericFieldModel;
import es.braratra.model.InfoTypeModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.model.TypeModel;
import es.braratra.ui.dialog.DialogMedicineFieldFilter;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.KeyboardUtil;
import es.braratra.ui.utils.ParseUtil;
import es.braratra.ui.utils.SelectorTitles;
import es.braratra.ui.utils.SnackBarUtils;
import es.braratra.viewmodel.alcance.AlcanceMedicacionViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

/**
 * Receives picks from DialogMedicineFieldFilter through fieldSelected, which treats principio
 * activo, via, unidad and forma farmaceutica as a cascade where each level depends on the one
 * above.
 */
public class AlcanceMedicacionFragment extends BaseAlcanceFragment
        implements DialogMedicineFieldFilter.FinishDialogListener {

    @BindView(R.id.et_principio_activo) TextInputEditText etPpioActivo;
    @BindView(R.id.et_via) TextInputEditText etVia;
    @BindView(R.id.et_dosis) TextInputEditText etDosis;
    @BindView(R.id.et_forma) TextInputEditText etForma;
    @BindView(R.id.et_nombre_comercial) TextInputEditText nombreFarmacia;
    @BindView(R.id.et_codigo_nacional) TextInputEditText codigoNacional;
    @BindView(R.id.ipet_via) TextInputLayout ipetVia;
    @BindView(R.id.ipet_dosis) TextInputLayout ipetDosis;
    @BindView(R.id.ipet_forma) TextInputLayout ipetForma;

    @BindView(R.id.sp_parte_proceso) Spinner processSpinner;
    @BindView(R.id.pb_loading_parte_proceso) ProgressBar processProgressbar;
    @BindView(R.id.sp_parte_problema) Spinner problemaSpinner;
    @BindView(R.id.pb_loading_parte_problema) ProgressBar problemaProgressbar;

    /**
     * Progress message for the lookup dialog; the view binding sets it from a string resource, so
     * it is null before binding.
     */
    String load;

    private ArrayAdapter<CharSequence> processadapter;
    private ArrayAdapter<CharSequence> problemAdapter;
    /**
     * Lists behind the spinners, kept so goToNextScreen can map a selected name back to its id;
     * null until the view model first delivers.
     */
    private List<TypeModel> processList;
    private List<TypeModel> problemList;
    /**
     * Medicine being built; a national-code lookup replaces it whole, fieldSelected edits it level
     * by level, and it is stashed in the view model across state saves.
     */
    private MedicamentoModel medicamento;
    private ProgressDialog progressDialog;
    /**
     * Subscription of the latest national-code lookup, disposed in onDestroy together with the
     * progress dialog.
     */
    private Disposable lookup;

    private AlcanceMedicacionViewModel viewModel;
    private Fragment fragment;
    /**
     * Field-filter dialog currently shown; it is dismissed and cleared before a new one opens and
     * when a field is picked, so at most one is tracked.
     */
    private DialogMedicineFieldFilter dialogFragment;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alcance_medicacion, container, false);
        // Binding must come before inicialize, which touches the bound views.
        inicializeButterKnife(view);
        inicialize();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory lives in the base class and is set by the members injector; the view
        // model must exist before onResume calls inicializeData.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlcanceMedicacionViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the spinner observers and the enabled state of the layouts are
        // set up again each time the fragment comes back.
        inicializeData();
    }

    @Override
    public void onDestroy() {
        // lookup is only set by callMedicineCn, which creates progressDialog first, so a non-null
        // lookup means the dialog reference is set too.
        if (lookup != null) {
            lookup.dispose();
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void inicialize() {
        super.inicialize();
        // Kept so the scan dialog's dismiss listener, nested inside the permission callback where
        // this is the callback, can start the scanner for this fragment.
        fragment = this;
        codigoNacional.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search action starts a lookup only for text longer than five characters: "12345"
        // does nothing, while "123456" is looked up and the keyboard is hidden. Returning true
        // consumes the action either way.
        codigoNacional.setOnEditorActionListener((v, actionId, event) -> {
            if (v.getText().toString().length() > 5) {
                AlcanceMedicacionFragment.this.callMedicineCn(v.getText().toString(), null);
                KeyboardUtil.hideSoftKeyboard(getActivity());
            }
            return true;
        });

        // A fresh medicine has no principio activo, so the via, dosis and forma layouts start
        // disabled until a pick or a lookup enables them.
        medicamento = new MedicamentoModel();
        ipetVia.setEnabled(false);
        ipetDosis.setEnabled(false);
        ipetForma.setEnabled(false);

        // Adapters start empty; the observers in inicializeData fill them with item names.
        processadapter = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        processadapter.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        processSpinner.setAdapter(processadapter);

        problemAdapter = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        problemAdapter.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        problemaSpinner.setAdapter(problemAdapter);
    }

    @Override
    protected void inicializeData() {
        super.inicializeData();
        // Each delivery replaces the stored list and the adapter contents and hides the spinner's
        // progress bar; the TypeModel list is kept for mapping names back to ids.
        viewModel.getProblemList(incidente.getTipodeIncidente()).observe(this, problemList -> {
            this.problemList = problemList;
            List<CharSequence> itemNames = new ArrayList<>();
            for (TypeModel item : problemList) {
                itemNames.add(item.getNombre());
            }
            problemaProgressbar.setVisibility(View.GONE);
            problemAdapter.clear();
            problemAdapter.addAll(itemNames);
            problemAdapter.notifyDataSetChanged();
        });
        viewModel.getProcesslist(incidente.getTipodeIncidente()).observe(this, processList -> {
            this.processList = processList;
            List<CharSequence> itemNames = new ArrayList<>();
            for (TypeModel item : processList) {
                itemNames.add(item.getNombre());
            }
            processProgressbar.setVisibility(View.GONE);
            processadapter.clear();
            processadapter.addAll(itemNames);
            processadapter.notifyDataSetChanged();
        });
        // Rebuilds the cascade: via opens only if principio activo is set, dosis only if via is
        // also set, forma only if unidad is also set. Nothing is disabled here.
        if (medicamento.getPrincipioActivo() != null) {
            ipetVia.setEnabled(true);
            if (medicamento.getVia() != null) {
                ipetDosis.setEnabled(true);
                if (medicamento.getUnidad() != null) {
                    ipetForma.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to Nammu so the callback passed in clickScan is invoked.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // On a real restore, incidente and medicamento are taken from what onSaveInstanceState
        // stored in the view model rather than from the bundle.
        if (savedInstanceState != null) {
            this.incidente = viewModel.getIncidente();
            this.medicamento = viewModel.getMedicine();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State goes into the view model instead of the bundle and is read back in
        // onViewStateRestored.
        viewModel.setIncidente(this.incidente);
        viewModel.setMedicine(this.medicamento);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows an indeterminate progress dialog, then subscribes to the view model lookup for the
     * code. extraInfo may be null; fillMedicine appends it to the brand name in brackets.
     */
    private void callMedicineCn(String cn, String extraInfo) {
        progressDialog = ProgressDialog.show(getActivity(), "", load, true);
        progressDialog.show();

        lookup = viewModel.getMedicineByCn(cn).subscribeWith(new DisposableObserver<MedicamentoModel>() {
            @Override
            public void onNext(MedicamentoModel response) {
                medicamento = response;
                fillMedicine(response, extraInfo);
                // onNext and onError call onComplete themselves, so the dialog closes after the
                // first result or error without waiting for the stream to end.
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // On error the fields and medicamento stay as they were; only a snackbar reports
                // an invalid code.
                SnackBarUtils.showSnackBar(getActivity(), getString(R.string.codigo_nacional_invalido));
                onComplete();
            }

            @Override
            public void onComplete() {
                // The attachment check matters because onComplete can run once from onNext and
                // again when the stream completes, possibly after the window is gone.
                if (progressDialog != null && progressDialog.getWindow().getDecorView().isAttachedToWindow()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies the lookup result into the fields and enables all three dependent layouts at once,
     * unlike the step-by-step cascade of fieldSelected.
     */
    private void fillMedicine(MedicamentoModel response, String extraInfo) {
        etPpioActivo.setText(getDescriptionNullSafe(response.getPrincipioActivo()));
        etVia.setText(getDescriptionNullSafe(response.getVia()));
        etDosis.setText(getDescriptionNullSafe(response.getUnidad()));
        etForma.setText(getDescriptionNullSafe(response.getFormaFarmaceutica()));
        // Brand "X" with extraInfo "Y" gives "X [Y]"; no brand with extraInfo "Y" gives " [Y]",
        // trimmed to "[Y]"; neither gives an empty string.
        String marcaComercial = "";
        if (!TextUtils.isEmpty(response.getMarcaComercial())) {
            marcaComercial = response.getMarcaComercial();
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            marcaComercial += " [" + extraInfo + "]";
        }
        nombreFarmacia.setText(marcaComercial.trim());
        // The trimmed text is written back to the response, which is also medicamento, so
        // goToNextScreen sends the same text that is shown on screen.
        response.setMarcaComercial(marcaComercial.trim());

        ipetVia.setEnabled(true);
        ipetForma.setEnabled(true);
        ipetDosis.setEnabled(true);
    }

    @OnClick(R.id.iv_barcode_button)
    void clickScan() {
        // Asks for the camera permission through Nammu; if it is granted, an instructions dialog
        // comes first and the scanner only starts when that dialog is dismissed.
        final String[] mPermissions = { Manifest.permission.CAMERA };
        Nammu.askForPermission(getActivity(), mPermissions, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setTitle(R.string.lbl_informacion);
                // The overload taking FROM_HTML_MODE_LEGACY exists from API 24 (N); older versions
                // use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    alertDialog.setMessage(Html.fromHtml(AlcanceMedicacionFragment.this.getString(
                            R.string.msg_dialog_scan_instructions), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    alertDialog.setMessage(Html.fromHtml(
                            AlcanceMedicacionFragment.this.getString(R.string.msg_dialog_scan_instructions)));
                }

                final View dialogView =
                        LayoutInflater.from(getContext()).inflate(R.layout.message_code, null);
                alertDialog.setView(dialogView);

                // The close button does nothing itself; pressing it dismisses the dialog, which
                // fires the listener below.
                alertDialog.setNeutralButton(R.string.scan_dialog_close, (dialog, which) -> {

                });

                // Because the scan starts on dismiss, any way of closing the dialog opens the
                // scanner. forSupportFragment routes the result to this fragment's
                // onActivityResult.
                alertDialog.setOnDismissListener(dialog -> {
                    IntentIntegrator.forSupportFragment(fragment).setBeepEnabled(false).setPrompt(getString(R.string.msg_screen_scan_instructions)).initiateScan();
                });

                alertDialog.show();
            }

            @Override
            public void permissionRefused() {
                SnackBarUtils.showSnackBar(getActivity(), getString(R.string.generic_error_permission_txt));
            }
        });
    }

    @OnClick(R.id.tv_continuar_medicacion)
    void goToNextScreen() {
        // Without incident info the selections are not copied, but navigation still happens. A
        // spinner with no item yet gives a null id.
        InfoTypeModel infoTipoIncidente = incidente.getInfoTipoIncidente();
        if (infoTipoIncidente != null) {
            // Medicine fields are copied only when medicamento exists: id1 from via, id2 from
            // forma farmaceutica, txt1 from the code field's current text, txt2 to txt4 from the
            // descriptions, and txt5 from the brand.
            if (medicamento != null) {
                infoTipoIncidente.setId1(getIdNullSafe(medicamento.getVia()));
                infoTipoIncidente.setId2(getIdNullSafe(medicamento.getFormaFarmaceutica()));
                infoTipoIncidente.setTxt1(codigoNacional.getText().toString());
                infoTipoIncidente.setTxt2(getDescriptionNullSafe(medicamento.getPrincipioActivo()));
                infoTipoIncidente.setTxt3(getDescriptionNullSafe(medicamento.getUnidad()));
                infoTipoIncidente.setTxt4(getDescriptionNullSafe(medicamento.getFormaFarmaceutica()));
                infoTipoIncidente.setTxt5(medicamento.getMarcaComercial());
                infoTipoIncidente.setSubtitle(getDescriptionNullSafe(medicamento.getPrincipioActivo()));
            }
            // Spinner items are names, so the selected name is mapped back to its TypeModel id by
            // the first match in the stored list.
            infoTipoIncidente.setId3(getIdByNameNullSafe(processList, Objects.toString(processSpinner.getSelectedItem(), null)));
            infoTipoIncidente.setId4(getIdByNameNullSafe(problemList, Objects.toString(problemaSpinner.getSelectedItem(), null)));
            // SelectorTitles picks the title resource and the image from the incident type id.
            infoTipoIncidente.setTitle(getString(SelectorTitles.getAlcanceTitle(incidente.getTipodeIncidente().getId())));
            infoTipoIncidente.setImage(SelectorTitles.getAlcanceImage(incidente.getTipodeIncidente().getId()));
        }

        // Goes to the characteristics step when getPacienteConcreto is true, otherwise to the
        // suggestion step.
        if (incidente.getPacienteConcreto()) {
            alcanceInterface.goCaracteristicas(incidente);
        } else {
            alcanceInterface.goSugerencia(incidente);
        }
    }

    private Integer getIdNullSafe(GenericFieldModel field) {
        // A null field gives null; otherwise parsing the id is left to ParseUtil.parseIntNullSafe.
        return field != null ? ParseUtil.parseIntNullSafe(field.getId()) : null;
    }

    private String getDescriptionNullSafe(GenericFieldModel field) {
        return field != null ? field.getDescripcion() : null;
    }

    /**
     * Linear search that returns the id of the first item whose name equals name exactly, so
     * duplicates resolve to the first. A null list, a null name or no match gives null.
     */
    private Integer getIdByNameNullSafe(List<TypeModel> list, String name) {
        if (list != null && name != null) {
            for (TypeModel item : list) {
                if (name.equals(item.getNombre())) {
                    return item.getId();
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled scans are ignored; any other result is expected to carry an intent with
        // SCAN_RESULT.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode != Activity.RESULT_CANCELED) {
                String contents = intent.getStringExtra("SCAN_RESULT");
                // Scan parses the raw contents; its rich string is shown as HTML and its national
                // code drives the lookup.
                Scan scan = new Scan(contents);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(R.string.scan_dialog_title);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    alertDialog.setMessage(Html.fromHtml(scan.toRichString(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    alertDialog.setMessage(Html.fromHtml(scan.toRichString()));
                }

                alertDialog.setNeutralButton(getString(R.string.scan_dialog_close), (dialog, which) -> {
                });

                // As with the instructions dialog, the lookup runs on dismiss, so closing in any
                // way continues. An empty national code leaves the field and medicamento
                // unchanged.
                alertDialog.setOnDismissListener(dialog -> {
                    String codigoNacionalScan = scan.getNationalCode();

                    if (!TextUtils.isEmpty(codigoNacionalScan)) {
                        codigoNacional.setText(codigoNacionalScan);
                        // The scanned extra info goes to callMedicineCn, so it appears in brackets
                        // after the brand name.
                        callMedicineCn(codigoNacionalScan, scan.getExtraInfo());
                    }
                });
                alertDialog.show();
            }
        }
    }

    @OnClick({ R.id.et_principio_activo, R.id.et_via, R.id.et_dosis, R.id.et_forma })
    void medicineFieldsClick(View view) {
        // Any dialog still open is dismissed before a new one is created.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            dialogFragment = null;
        }
        FragmentManager fm = getChildFragmentManager();
        dialogFragment = new DialogMedicineFieldFilter();

        // The clicked view decides which level the dialog works on, and the current medicamento is
        // passed with it; the default branch covers et_principio_activo.
        switch (view.getId()) {
            case R.id.et_via:
                dialogFragment.setParams(medicamento, Constantes.MEDICINE_VIA);
                break;
            case R.id.et_dosis:
                dialogFragment.setParams(medicamento, Constantes.MEDICINE_DOSIS);
                break;
            case R.id.et_forma:
                dialogFragment.setParams(medicamento, Constantes.MEDICINE_FORMA);
                break;
            default:
                dialogFragment.setParams(medicamento, Constantes.MEDICINE_PRINCIPIO);
                break;
        }
        // Shown in the child fragment manager; the pick comes back through fieldSelected.
        dialogFragment.show(fm, null);
    }

    @Override
    public void fieldSelected(GenericFieldModel field, int screen) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            dialogFragment = null;
        }
        // Any manual pick clears the national code, both in the field and in medicamento.
        codigoNacional.setText("");
        medicamento.setCodigoNacional("");
        // Each level sets its own value, clears every level below it plus the brand, and enables
        // only the next layout: picking via clears unidad, forma and brand, enables dosis and
        // disables forma. Picking forma clears only the brand. Any other screen value changes
        // nothing beyond the cleared code.
        switch (screen) {
            case Constantes.MEDICINE_PRINCIPIO:
                etPpioActivo.setText(getDescriptionNullSafe(field));
                medicamento.setPrincipioActivo(field);
                medicamento.setVia(null);
                medicamento.setUnidad(null);
                medicamento.setFormaFarmaceutica(null);
                medicamento.setMarcaComercial(null);
                etVia.setText("");
                etDosis.setText("");
                etForma.setText("");
                nombreFarmacia.setText("");
                ipetVia.setEnabled(true);
                ipetDosis.setEnabled(false);
                ipetForma.setEnabled(false);
                break;
            case Constantes.MEDICINE_VIA:
                etVia.setText(getDescriptionNullSafe(field));
                medicamento.setVia(field);
                medicamento.setUnidad(null);
                medicamento.setFormaFarmaceutica(null);
                medicamento.setMarcaComercial(null);
                etDosis.setText("");
                etForma.setText("");
                nombreFarmacia.setText("");
                ipetDosis.setEnabled(true);
                ipetForma.setEnabled(false);
                break;
            case Constantes.MEDICINE_DOSIS:
                etDosis.setText(getDescriptionNullSafe(field));
                medicamento.setUnidad(field);
                medicamento.setFormaFarmaceutica(null);
                medicamento.setMarcaComercial(null);
                etForma.setText("");
                nombreFarmacia.setText("");
                ipetForma.setEnabled(true);
                break;
            case Constantes.MEDICINE_FORMA:
                etForma.setText(getDescriptionNullSafe(field));
                medicamento.setFormaFarmaceutica(field);
                medicamento.setMarcaComercial(null);
                nombreFarmacia.setText("");
                break;
        }
    }

    @OnClick({ R.id.tv_enlace_productos_sanitarios,
            R.id.tv_enlace_uso_seguro,
            R.id.tv_enlace_farmacovigilancia })
    void clickInfoMedicine(View view) {
        // Each link view opens its own fixed address through alcanceInterface.goToUrl; any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.tv_enlace_productos_sanitarios:
                alcanceInterface.goToUrl("https://www.aemps.gob.es");
                break;
            case R.id.tv_enlace_uso_seguro:
                alcanceInterface.goToUrl("https://www.ismp-espana.org/");
                break;
            case R.id.tv_enlace_farmacovigilancia:
                alcanceInterface.goToUrl("https://www.cafv.es");
                break;
        }
    }
}
