/*
 * Lets the user pick an ulcer stage from 1 to 4 with a radio group. The check listener maps the
 * checked button to a stage number and a description, shows that description in a tooltip beside
 * the button, and keeps only one tooltip open. The stage lives in value, is saved in the Bundle
 * and is written as id1 when continuing. The incident is carried across recreation through the
 * view model.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirerio.notifica.R;
import com.github.florent37.viewtooltip.ViewTooltip;

import es.braratra.ui.utils.SelectorTitles;
import es.braratra.viewmodel.alcance.AlcanceUlceraViewModel;

public class AlcanceUlceraFragment extends BaseAlcanceFragment {

    /**
     * Current stage, 1 to 4; it stays 1 when nothing has been checked.
     */
    private int value = 1;
    private static final String VALUE_ESTADIO = "VALUE_ESTADIO";
    @BindView(R.id.rg_estadio_ulcera)
    RadioGroup rgEstadios;

    private ViewTooltip.TooltipView tooltip;

    private AlcanceUlceraViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alcance_ulcera, container, false);

        inicializeButterKnife(view);

        inicialize();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        inicializeData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlcanceUlceraViewModel.class);
    }

    @Override
    protected void inicialize() {
        super.inicialize();

    }

    @Override
    protected void inicializeData() {
        super.inicializeData();

        // Set from onResume, so each resume replaces the listener rather than adding another.
        rgEstadios.setOnCheckedChangeListener((radioGroup, i) -> {
            //Check which radio button was clicked

            String message = "";

            // Checking rb_estadio3 sets value to 3 and shows content_estadio3. An unmatched id
            // leaves message empty and value unchanged.
            switch (i) {
                case R.id.rb_estadio1:
                    message = getString(R.string.content_estadio1);
                    value = 1;
                    break;
                case R.id.rb_estadio2:
                    message = getString(R.string.content_estadio2);
                    value = 2;
                    break;
                case R.id.rb_estadio3:
                    message = getString(R.string.content_estadio3);
                    value = 3;
                    break;
                case R.id.rb_estadio4:
                    message = getString(R.string.content_estadio4);
                    value = 4;
                    break;
            }

            // Closing the previous tooltip first keeps at most one on screen when the user changes
            // stage.
            if(tooltip != null) {
                tooltip.close();
            }

            // With auto-hide off, the tooltip stays until it is tapped, the next check closes it,
            // or onPause does.
            tooltip = ViewTooltip.on(radioGroup.findViewById(i))
                    .autoHide(false, 10000)
                    .clickToHide(true)
                    .distanceWithView(20)
                    .position(ViewTooltip.Position.RIGHT)
                    .text(message)
                    .withShadow(false)
                    .show();
        });
    }

    @Override
    public void onPause() {
        // The open tooltip is closed before the screen pauses so it does not stay over the next
        // one.
        if(tooltip != null){
            tooltip.close();
        }
        super.onPause();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            incidente = viewModel.getIncidente();
            // The radio group restores its checked stage without calling the listener.
            value = savedInstanceState.getInt(VALUE_ESTADIO, 1);
        }

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        viewModel.setIncidente(incidente);
        // Saved because the restored radio group does not rerun the listener, so value would
        // otherwise fall back to 1.
        outState.putInt(VALUE_ESTADIO, value);

        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.tv_continuar_ulcera)
    void goToNextScreen() {
        incidente.getInfoTipoIncidente().setTitle(getString(SelectorTitles.getAlcanceTitle(incidente.getTipodeIncidente().getId())));
        incidente.getInfoTipoIncidente().setImage(SelectorTitles.getAlcanceImage(incidente.getTipodeIncidente().getId()));
        // The stage number itself, 1 to 4, is stored as id1.
        incidente.getInfoTipoIncidente().setId1(value);


        if (incidente.getPacienteConcreto()) {
            alcanceInterface.goCaracteristicas(incidente);
        } else {
            alcanceInterface.goSugerencia(incidente);
        }
    }

}
