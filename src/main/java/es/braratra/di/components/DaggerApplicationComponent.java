/*
 * Builds the app's object graph with Dagger. A Builder takes the Application, adds a default
 * ApplicationModule and runs initialize, which wires providers for the context, shared
 * preferences, Retrofit builder, URL selector, database, API and 17 view models; the view models
 * go into a class-keyed map behind one shared GoogleViewModelFactory. Injection uses
 * dagger.android dispatchers: the application gets an activity dispatcher keyed by activity class,
 * and each activity subcomponent gives its activity a fragment dispatcher keyed by fragment class.
 * Each subcomponent writes its screen's fields through that screen's members injector. Module
 * objects and the view-model factory are memoized per component; navigators and adapters are made
 * anew on each injection.
 */
package es.braratra.di.components;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import es.braratra.AndroidApplication;
import es.braratra.AndroidApplication_MembersInjector;
import es.braratra.di.GoogleViewModelFactory;
import es.braratra.di.GoogleViewModelFactory_Factory;
import es.braratra.di.module.ApplicationModule;
import es.braratra.di.module.ApplicationModule_ProvideContextFactory;
import es.braratra.di.module.ApplicationModule_ProvideDatabaseFactory;
import es.braratra.di.module.ApplicationModule_ProvideRetrofitClientFactory;
import es.braratra.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import es.braratra.di.module.ApplicationModule_ProvideUrlSelectorFactory;
import es.braratra.repository.api.ApiImpl;
import es.braratra.repository.api.ApiImpl_Factory;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.activity.InfoActivity;
import es.braratra.ui.activity.InfoActivity_MembersInjector;
import es.braratra.ui.activity.PrincipalAct;
import es.braratra.ui.activity.PrincipalAct_MembersInjector;
import es.braratra.ui.activity.ReportarIncidenciaAct;
import es.braratra.ui.activity.ResponsablesAct;
import es.braratra.ui.activity.ResponsablesAct_MembersInjector;
import es.braratra.ui.activity.ResumenIncidenciaAct;
import es.braratra.ui.activity.ResumenIncidenciaAct_MembersInjector;
import es.braratra.ui.activity.SplashAct;
import es.braratra.ui.activity.SplashAct_MembersInjector;
import es.braratra.ui.activity.UserGuide;
import es.braratra.ui.activity.UserGuide_MembersInjector;
import es.braratra.ui.adapter.CenterFieldFilterAdapter;
import es.braratra.ui.adapter.GridImageAdapter;
import es.braratra.ui.adapter.MedicineFieldFilterAdapter;
import es.braratra.ui.base.BaseActivity;
import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.dialog.DialogCenterFieldFilter;
import es.braratra.ui.dialog.DialogCenterFieldFilter_MembersInjector;
import es.braratra.ui.dialog.DialogCenterHistoryFragment;
import es.braratra.ui.dialog.DialogCenterHistoryFragment_MembersInjector;
import es.braratra.ui.dialog.DialogMedicineFieldFilter;
import es.braratra.ui.dialog.DialogMedicineFieldFilter_MembersInjector;
import es.braratra.ui.fragment.BusquedaCentroFragment;
import es.braratra.ui.fragment.BusquedaCentroFragment_MembersInjector;
import es.braratra.ui.fragment.CaracteristicaFragment;
import es.braratra.ui.fragment.CaracteristicaFragment_MembersInjector;
import es.braratra.ui.fragment.DescripcionIncidenciaFragment;
import es.braratra.ui.fragment.DescripcionIncidenciaFragment_MembersInjector;
import es.braratra.ui.fragment.DetalleIncidenteFragment;
import es.braratra.ui.fragment.DetalleIncidenteFragment_MembersInjector;
import es.braratra.ui.fragment.IncidenteRegistradofragment;
import es.braratra.ui.fragment.IncidenteRegistradofragment_MembersInjector;
import es.braratra.ui.fragment.LoginResponsableFragment;
import es.braratra.ui.fragment.LoginResponsableFragment_MembersInjector;
import es.braratra.ui.fragment.MisNotificacionesFragment;
import es.braratra.ui.fragment.MisNotificacionesFragment_MembersInjector;
import es.braratra.ui.fragment.MisNotificacionesUserFragment;
import es.braratra.ui.fragment.MisNotificacionesUserFragment_MembersInjector;
import es.braratra.ui.fragment.SugerenciasFragment;
import es.braratra.ui.fragment.SugerenciasFragment_MembersInjector;
import es.braratra.ui.fragment.alcance.AlcanceCaidasFragment;
import es.braratra.ui.fragment.alcance.AlcanceGenericComboFragment;
import es.braratra.ui.fragment.alcance.AlcanceGenericTextoFragment;
import es.braratra.ui.fragment.alcance.AlcanceMedicacionFragment;
import es.braratra.ui.fragment.alcance.AlcanceSangreFragment;
import es.braratra.ui.fragment.alcance.AlcanceUlceraFragment;
import es.braratra.ui.fragment.alcance.BaseAlcanceFragment_MembersInjector;
import es.braratra.ui.utils.Navigator;
import es.braratra.ui.utils.UrlSelector;
import es.braratra.viewmodel.BusquedaCentroViewModel;
import es.braratra.viewmodel.BusquedaCentroViewModel_Factory;
import es.braratra.viewmodel.CaracteristicaViewModel;
import es.braratra.viewmodel.CaracteristicaViewModel_Factory;
import es.braratra.viewmodel.DescripcionIncidenciaViewModel;
import es.braratra.viewmodel.DescripcionIncidenciaViewModel_Factory;
import es.braratra.viewmodel.DetalleIncidenciaViewModel;
import es.braratra.viewmodel.DetalleIncidenciaViewModel_Factory;
import es.braratra.viewmodel.DialogCenterFieldFilterViewModel;
import es.braratra.viewmodel.DialogCenterFieldFilterViewModel_Factory;
import es.braratra.viewmodel.DialogMedicineFieldFilterViewModel;
import es.braratra.viewmodel.DialogMedicineFieldFilterViewModel_Factory;
import es.braratra.viewmodel.IncidenciaRegistradaViewModel;
import es.braratra.viewmodel.IncidenciaRegistradaViewModel_Factory;
import es.braratra.viewmodel.InfoViewModel;
import es.braratra.viewmodel.InfoViewModel_Factory;
import es.braratra.viewmodel.MisNotificacionesUserViewModel;
import es.braratra.viewmodel.MisNotificacionesUserViewModel_Factory;
import es.braratra.viewmodel.MisNotificacionesViewModel;
import es.braratra.viewmodel.MisNotificacionesViewModel_Factory;
import es.braratra.viewmodel.SugerenciaViewModel;
import es.braratra.viewmodel.SugerenciaViewModel_Factory;
import es.braratra.viewmodel.alcance.AlcanceCaidaViewModel;
import es.braratra.viewmodel.alcance.AlcanceCaidaViewModel_Factory;
import es.braratra.viewmodel.alcance.AlcanceGenericComboViewModel;
import es.braratra.viewmodel.alcance.AlcanceGenericComboViewModel_Factory;
import es.braratra.viewmodel.alcance.AlcanceGenericTextoViewModel;
import es.braratra.viewmodel.alcance.AlcanceGenericTextoViewModel_Factory;
import es.braratra.viewmodel.alcance.AlcanceMedicacionViewModel;
import es.braratra.viewmodel.alcance.AlcanceMedicacionViewModel_Factory;
import es.braratra.viewmodel.alcance.AlcanceSangreViewModel;
import es.braratra.viewmodel.alcance.AlcanceSangreViewModel_Factory;
import es.braratra.viewmodel.alcance.AlcanceUlceraViewModel;
import es.braratra.viewmodel.alcance.AlcanceUlceraViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent. The warnings silenced here come mostly from the raw Provider
 * casts. Those casts put typed builder providers and view-model factories into maps whose value
 * types differ, and they pass the ApiImpl factory into other factories. All state is held in the
 * provider fields below, which initialize assigns once from the constructor. Every later injection
 * only reads those fields.
 */
@SuppressWarnings("all")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the Application handed to Builder.application. It is the root input: the context
   * provider is built from it, and nearly every module-provided object is built from that context.
   * So none of them can be created before this field is set.
   */
  private Provider<Application> applicationProvider;

  /**
   * The context from ApplicationModule, memoized with DoubleCheck so the whole component shares
   * one Context. The shared preferences, Retrofit builder, URL selector, database, ApiImpl and
   * both field-filter adapters all read it. So the first get() on any of them triggers the
   * context's creation if it has not happened yet.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One SharedPreferences object per component, built from the shared context. It is handed to the
   * application, to SplashAct, PrincipalAct, ResponsablesAct and UserGuide, to three fragments and
   * to MisNotificacionesUserViewModel. All of them therefore read and write the same preferences
   * object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Each of the eight activity builder providers returns a new subcomponent builder on every
   * get(). The activity map keys them by activity class. So each activity injection works on its
   * own builder, and then on its own subcomponent, with nothing carried over from an earlier
   * activity.
   */
  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActSubcomponent.Builder>
      splashActSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPrincipalActivity.PrincipalActSubcomponent.Builder>
      principalActSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindReportarIncidenciaActivity.ReportarIncidenciaActSubcomponent.Builder>
      reportarIncidenciaActSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindResumenIncidenciaActivity.ResumenIncidenciaActSubcomponent.Builder>
      resumenIncidenciaActSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindResponsablesActivity.ResponsablesActSubcomponent.Builder>
      responsablesActSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder>
      infoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUserGuide.UserGuideSubcomponent.Builder>
      userGuideSubcomponentBuilderProvider;

  /**
   * The eighteen fragment builder providers live on the outer component, not inside any activity
   * subcomponent. Every activity subcomponent's fragment map points to these same fields. So any
   * of the eighteen fragments can be injected under any of the eight activities, and one builder
   * provider serves them all.
   */
  private Provider<FragmentBuilder_BindDialogFieldFilter.DialogMedicineFieldFilterSubcomponent.Builder>
      dialogMedicineFieldFilterSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindDialogCenterFilter.DialogCenterFieldFilterSubcomponent.Builder>
      dialogCenterFieldFilterSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindDialogCenterHistoryFragment.DialogCenterHistoryFragmentSubcomponent.Builder>
      dialogCenterHistoryFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindMisNotificacionesFragment.MisNotificacionesFragmentSubcomponent.Builder>
      misNotificacionesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindBusquedaCentroFragment.BusquedaCentroFragmentSubcomponent.Builder>
      busquedaCentroFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindDescripcionIncidenciasFragment.DescripcionIncidenciaFragmentSubcomponent.Builder>
      descripcionIncidenciaFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindAlcanceGenericComboFragment.AlcanceGenericComboFragmentSubcomponent.Builder>
      alcanceGenericComboFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindAlcanceGenericTextFragment.AlcanceGenericTextoFragmentSubcomponent.Builder>
      alcanceGenericTextoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindAlcanceMedicacionFragment.AlcanceMedicacionFragmentSubcomponent.Builder>
      alcanceMedicacionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindAlcanceCaidaFragment.AlcanceCaidasFragmentSubcomponent.Builder>
      alcanceCaidasFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindAlcanceSangreFragment.AlcanceSangreFragmentSubcomponent.Builder>
      alcanceSangreFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindAlcanceUlceraFragment.AlcanceUlceraFragmentSubcomponent.Builder>
      alcanceUlceraFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindCaracteristicaFragment.CaracteristicaFragmentSubcomponent.Builder>
      caracteristicaFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindSugerenciaFragment.SugerenciasFragmentSubcomponent.Builder>
      sugerenciasFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindDetalleIncidenteFragment.DetalleIncidenteFragmentSubcomponent.Builder>
      detalleIncidenteFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindIncidenciaRegistradaFragment.IncidenteRegistradofragmentSubcomponent.Builder>
      incidenteRegistradofragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindLoginResponsableFragment.LoginResponsableFragmentSubcomponent.Builder>
      loginResponsableFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuilder_BindMisNotificacionesUserFragment.MisNotificacionesUserFragmentSubcomponent.Builder>
      misNotificacionesUserFragmentSubcomponentBuilderProvider;

  /**
   * Retrofit.Builder from the module, memoized. Any ApiImpl from apiImplProvider or from
   * getApiImpl is given this same builder object together with the shared context.
   */
  private Provider<Retrofit.Builder> provideRetrofitClientProvider;

  /**
   * Kept as the concrete factory type and not wrapped in DoubleCheck, so this component does not
   * cache what it returns. The URL selector factory and fifteen of the view-model factories take
   * it as their API dependency.
   */
  private ApiImpl_Factory apiImplProvider;

  /**
   * Memoized URL selector built from the context and the ApiImpl factory. In this component it is
   * injected only into SplashAct.
   */
  private Provider<UrlSelector> provideUrlSelectorProvider;

  /**
   * Memoized AppDatabase. DialogCenterHistoryFragment and the view models that take a database all
   * get this one instance: MisNotificaciones, BusquedaCentro, DetalleIncidencia and Sugerencia.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * The view-model factories are unscoped. Each is held in its own field and also put into the
   * class-keyed map, and none is wrapped in DoubleCheck. Whether a view model is reused is
   * therefore decided by whatever consumes the map, not here.
   */
  private MisNotificacionesViewModel_Factory misNotificacionesViewModelProvider;

  /**
   * Maps each of the 17 view-model classes to its factory. It is the only input given to
   * GoogleViewModelFactory, so a view-model class missing from it has no provider in that
   * factory's map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private BusquedaCentroViewModel_Factory busquedaCentroViewModelProvider;

  private DescripcionIncidenciaViewModel_Factory descripcionIncidenciaViewModelProvider;

  private InfoViewModel_Factory infoViewModelProvider;

  private AlcanceGenericComboViewModel_Factory alcanceGenericComboViewModelProvider;

  private AlcanceMedicacionViewModel_Factory alcanceMedicacionViewModelProvider;

  private AlcanceCaidaViewModel_Factory alcanceCaidaViewModelProvider;

  private AlcanceSangreViewModel_Factory alcanceSangreViewModelProvider;

  private CaracteristicaViewModel_Factory caracteristicaViewModelProvider;

  private DetalleIncidenciaViewModel_Factory detalleIncidenciaViewModelProvider;

  private SugerenciaViewModel_Factory sugerenciaViewModelProvider;

  private IncidenciaRegistradaViewModel_Factory incidenciaRegistradaViewModelProvider;

  private MisNotificacionesUserViewModel_Factory misNotificacionesUserViewModelProvider;

  private DialogMedicineFieldFilterViewModel_Factory dialogMedicineFieldFilterViewModelProvider;

  private DialogCenterFieldFilterViewModel_Factory dialogCenterFieldFilterViewModelProvider;

  /**
   * Memoized, so every activity and fragment that asks for a view-model factory receives the same
   * GoogleViewModelFactory, built over the same map.
   */
  private Provider<GoogleViewModelFactory> googleViewModelFactoryProvider;

  /**
   * Private, so components come only from Builder.build, which has already checked that an
   * Application was supplied. All wiring is finished in initialize before the constructor returns,
   * so the component is usable as soon as build hands it out.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: call application with a non-null Application, then build. Calling
   * build without application throws IllegalStateException instead of returning a half-wired
   * component.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Order matters wherever one provider is passed into
   * another factory: the factory keeps the value the field has at that moment, so a dependency
   * assigned later would be captured as null. For example, the shared preferences factory takes
   * provideContextProvider, which takes applicationProvider, so the three are assigned in that
   * sequence.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous builder providers refer only to their inner builder classes and read no fields
    // when created. Their position among the other assignments therefore does not affect what they
    // return.
    this.baseActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Builder get() {
            return new BaseActivitySubcomponentBuilder();
          }
        };
    this.splashActSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActSubcomponent.Builder get() {
            return new SplashActSubcomponentBuilder();
          }
        };
    this.principalActSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPrincipalActivity.PrincipalActSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPrincipalActivity.PrincipalActSubcomponent.Builder get() {
            return new PrincipalActSubcomponentBuilder();
          }
        };
    this.reportarIncidenciaActSubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindReportarIncidenciaActivity.ReportarIncidenciaActSubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindReportarIncidenciaActivity.ReportarIncidenciaActSubcomponent
                  .Builder
              get() {
            return new ReportarIncidenciaActSubcomponentBuilder();
          }
        };
    this.resumenIncidenciaActSubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindResumenIncidenciaActivity.ResumenIncidenciaActSubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindResumenIncidenciaActivity.ResumenIncidenciaActSubcomponent
                  .Builder
              get() {
            return new ResumenIncidenciaActSubcomponentBuilder();
          }
        };
    this.responsablesActSubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindResponsablesActivity.ResponsablesActSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindResponsablesActivity.ResponsablesActSubcomponent.Builder get() {
            return new ResponsablesActSubcomponentBuilder();
          }
        };
    this.infoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder get() {
            return new InfoActivitySubcomponentBuilder();
          }
        };
    this.userGuideSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindUserGuide.UserGuideSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindUserGuide.UserGuideSubcomponent.Builder get() {
            return new UserGuideSubcomponentBuilder();
          }
        };
    // InstanceFactory wraps the already-checked Application so it can be passed where a Provider
    // is expected. Every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck calls the module's context method on the first get() and returns the stored
    // result on each later call. It guards that first call so concurrent callers still see one
    // instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(
                builder.applicationModule, applicationProvider));
    // Needs provideContextProvider, which is assigned just above. Moving this before that line
    // would hand the factory a null provider and fail on first use.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(
                builder.applicationModule, provideContextProvider));
    // The fragment builder providers only need to exist before the first activity injection,
    // because the activity fragment maps read these fields lazily when an activity is injected.
    // Like the activity ones, each get() returns a brand-new builder.
    this.dialogMedicineFieldFilterSubcomponentBuilderProvider =
        new Provider<FragmentBuilder_BindDialogFieldFilter.DialogMedicineFieldFilterSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindDialogFieldFilter.DialogMedicineFieldFilterSubcomponent.Builder
              get() {
            return new DialogMedicineFieldFilterSubcomponentBuilder();
          }
        };
    this.dialogCenterFieldFilterSubcomponentBuilderProvider =
        new Provider<FragmentBuilder_BindDialogCenterFilter.DialogCenterFieldFilterSubcomponent
            .Builder>() {
          @Override
          public FragmentBuilder_BindDialogCenterFilter.DialogCenterFieldFilterSubcomponent.Builder
              get() {
            return new DialogCenterFieldFilterSubcomponentBuilder();
          }
        };
    this.dialogCenterHistoryFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindDialogCenterHistoryFragment
                .DialogCenterHistoryFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindDialogCenterHistoryFragment.DialogCenterHistoryFragmentSubcomponent
                  .Builder
              get() {
            return new DialogCenterHistoryFragmentSubcomponentBuilder();
          }
        };
    this.misNotificacionesFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilder_BindMisNotificacionesFragment.MisNotificacionesFragmentSubcomponent
            .Builder>() {
          @Override
          public FragmentBuilder_BindMisNotificacionesFragment
                  .MisNotificacionesFragmentSubcomponent.Builder
              get() {
            return new MisNotificacionesFragmentSubcomponentBuilder();
          }
        };
    this.busquedaCentroFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilder_BindBusquedaCentroFragment.BusquedaCentroFragmentSubcomponent
            .Builder>() {
          @Override
          public FragmentBuilder_BindBusquedaCentroFragment.BusquedaCentroFragmentSubcomponent
                  .Builder
              get() {
            return new BusquedaCentroFragmentSubcomponentBuilder();
          }
        };
    this.descripcionIncidenciaFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindDescripcionIncidenciasFragment
                .DescripcionIncidenciaFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindDescripcionIncidenciasFragment
                  .DescripcionIncidenciaFragmentSubcomponent.Builder
              get() {
            return new DescripcionIncidenciaFragmentSubcomponentBuilder();
          }
        };
    this.alcanceGenericComboFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindAlcanceGenericComboFragment
                .AlcanceGenericComboFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindAlcanceGenericComboFragment
                  .AlcanceGenericComboFragmentSubcomponent.Builder
              get() {
            return new AlcanceGenericComboFragmentSubcomponentBuilder();
          }
        };
    this.alcanceGenericTextoFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindAlcanceGenericTextFragment
                .AlcanceGenericTextoFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindAlcanceGenericTextFragment
                  .AlcanceGenericTextoFragmentSubcomponent.Builder
              get() {
            return new AlcanceGenericTextoFragmentSubcomponentBuilder();
          }
        };
    this.alcanceMedicacionFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindAlcanceMedicacionFragment
                .AlcanceMedicacionFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindAlcanceMedicacionFragment
                  .AlcanceMedicacionFragmentSubcomponent.Builder
              get() {
            return new AlcanceMedicacionFragmentSubcomponentBuilder();
          }
        };
    this.alcanceCaidasFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindAlcanceCaidaFragment.AlcanceCaidasFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindAlcanceCaidaFragment.AlcanceCaidasFragmentSubcomponent.Builder
              get() {
            return new AlcanceCaidasFragmentSubcomponentBuilder();
          }
        };
    this.alcanceSangreFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindAlcanceSangreFragment.AlcanceSangreFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindAlcanceSangreFragment.AlcanceSangreFragmentSubcomponent.Builder
              get() {
            return new AlcanceSangreFragmentSubcomponentBuilder();
          }
        };
    this.alcanceUlceraFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindAlcanceUlceraFragment.AlcanceUlceraFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindAlcanceUlceraFragment.AlcanceUlceraFragmentSubcomponent.Builder
              get() {
            return new AlcanceUlceraFragmentSubcomponentBuilder();
          }
        };
    this.caracteristicaFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindCaracteristicaFragment.CaracteristicaFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuilder_BindCaracteristicaFragment.CaracteristicaFragmentSubcomponent
                  .Builder
              get() {
            return new CaracteristicaFragmentSubcomponentBuilder();
          }
        };
    this.sugerenciasFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBuilder_BindSugerenciaFragment.SugerenciasFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBuilder_BindSugerenciaFragment.SugerenciasFragmentSubcomponent.Builder
              get() {
            return new SugerenciasFragmentSubcomponentBuilder();
          }
        };
    this.detalleIncidenteFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindDetalleIncidenteFragment.DetalleIncidenteFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuilder_BindDetalleIncidenteFragment.DetalleIncidenteFragmentSubcomponent
                  .Builder
              get() {
            return new DetalleIncidenteFragmentSubcomponentBuilder();
          }
        };
    this.incidenteRegistradofragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindIncidenciaRegistradaFragment.IncidenteRegistradofragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuilder_BindIncidenciaRegistradaFragment
                  .IncidenteRegistradofragmentSubcomponent.Builder
              get() {
            return new IncidenteRegistradofragmentSubcomponentBuilder();
          }
        };
    this.loginResponsableFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindLoginResponsableFragment.LoginResponsableFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuilder_BindLoginResponsableFragment.LoginResponsableFragmentSubcomponent
                  .Builder
              get() {
            return new LoginResponsableFragmentSubcomponentBuilder();
          }
        };
    this.misNotificacionesUserFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentBuilder_BindMisNotificacionesUserFragment.MisNotificacionesUserFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentBuilder_BindMisNotificacionesUserFragment
                  .MisNotificacionesUserFragmentSubcomponent.Builder
              get() {
            return new MisNotificacionesUserFragmentSubcomponentBuilder();
          }
        };
    // Retrofit builder made from the context and memoized. The ApiImpl factory assigned next
    // captures this provider, so this line has to stay before it.
    this.provideRetrofitClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitClientFactory.create(
                builder.applicationModule, provideContextProvider));
    // Takes the memoized Retrofit builder and context providers. Any ApiImpl obtained from this
    // factory receives those shared objects even though the factory itself is not memoized.
    this.apiImplProvider = ApiImpl_Factory.create(provideRetrofitClientProvider, provideContextProvider);
    // The raw cast removes generic checking on the ApiImpl factory so it can be passed here. The
    // resulting unchecked warning is covered by the annotation on initialize. The selector is
    // memoized, and the ApiImpl factory is only asked for an instance when the selector is first
    // built.
    this.provideUrlSelectorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUrlSelectorFactory.create(
                builder.applicationModule, provideContextProvider, (Provider) apiImplProvider));
    // Database built from the shared context and memoized. The first get() creates it, and every
    // later caller, view model or fragment, shares that object.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseFactory.create(
                builder.applicationModule, provideContextProvider));
    // From here on the view-model factories take the API, database, context or preferences
    // providers assigned above. They must stay below those assignments so they capture non-null
    // providers.
    this.misNotificacionesViewModelProvider =
        MisNotificacionesViewModel_Factory.create((Provider) apiImplProvider, provideDatabaseProvider, provideContextProvider);
    this.busquedaCentroViewModelProvider =
        BusquedaCentroViewModel_Factory.create((Provider) apiImplProvider, provideDatabaseProvider, provideContextProvider);
    // Most view models take only the API; those that also take the database or preferences receive
    // the memoized instances. Ten of these factories take the ApiImpl factory alone.
    this.descripcionIncidenciaViewModelProvider =
        DescripcionIncidenciaViewModel_Factory.create((Provider) apiImplProvider);
    this.infoViewModelProvider =
        InfoViewModel_Factory.create((Provider) apiImplProvider);
    this.alcanceGenericComboViewModelProvider =
        AlcanceGenericComboViewModel_Factory.create((Provider) apiImplProvider);
    this.alcanceMedicacionViewModelProvider =
        AlcanceMedicacionViewModel_Factory.create((Provider) apiImplProvider);
    this.alcanceCaidaViewModelProvider =
        AlcanceCaidaViewModel_Factory.create((Provider) apiImplProvider);
    this.alcanceSangreViewModelProvider =
        AlcanceSangreViewModel_Factory.create((Provider) apiImplProvider);
    this.caracteristicaViewModelProvider =
        CaracteristicaViewModel_Factory.create((Provider) apiImplProvider);
    // DetalleIncidencia and, on the next assignment, Sugerencia take both the ApiImpl factory and
    // the memoized database.
    this.detalleIncidenciaViewModelProvider =
        DetalleIncidenciaViewModel_Factory.create((Provider) apiImplProvider, provideDatabaseProvider);
    this.sugerenciaViewModelProvider =
        SugerenciaViewModel_Factory.create((Provider) apiImplProvider, provideDatabaseProvider);
    this.incidenciaRegistradaViewModelProvider =
        IncidenciaRegistradaViewModel_Factory.create((Provider) apiImplProvider);
    // Uses the memoized preferences provider assigned near the top of initialize. It is the only
    // view-model factory here that takes shared preferences.
    this.misNotificacionesUserViewModelProvider =
        MisNotificacionesUserViewModel_Factory.create((Provider) apiImplProvider, provideSharedPreferencesProvider);

    this.dialogMedicineFieldFilterViewModelProvider =
        DialogMedicineFieldFilterViewModel_Factory.create((Provider) apiImplProvider);

    this.dialogCenterFieldFilterViewModelProvider =
        DialogCenterFieldFilterViewModel_Factory.create((Provider) apiImplProvider);

    // Builds the view-model map, presized for its 17 entries; the number only sizes the map, it
    // does not limit it. Each key is a view-model class and each value its factory, cast raw to
    // fit Provider<ViewModel>. AlcanceGenericTextoViewModel and AlcanceUlceraViewModel use
    // factories created inline with no arguments, so they take no provider from this component.
    // Adding a view model means a factory, and usually a field, plus a put here.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(17)
            .put(MisNotificacionesViewModel.class, (Provider) misNotificacionesViewModelProvider)
            .put(BusquedaCentroViewModel.class, (Provider) busquedaCentroViewModelProvider)
            .put(DescripcionIncidenciaViewModel.class, (Provider) descripcionIncidenciaViewModelProvider)
            .put(InfoViewModel.class, (Provider) infoViewModelProvider)
            .put(AlcanceGenericComboViewModel.class, (Provider) alcanceGenericComboViewModelProvider)
            .put(
                AlcanceGenericTextoViewModel.class,
                (Provider) AlcanceGenericTextoViewModel_Factory.create())
            .put(AlcanceMedicacionViewModel.class, (Provider) alcanceMedicacionViewModelProvider)
            .put(AlcanceCaidaViewModel.class, (Provider) alcanceCaidaViewModelProvider)
            .put(AlcanceSangreViewModel.class, (Provider) alcanceSangreViewModelProvider)
            .put(AlcanceUlceraViewModel.class, (Provider) AlcanceUlceraViewModel_Factory.create())
            .put(CaracteristicaViewModel.class, (Provider) caracteristicaViewModelProvider)
            .put(DetalleIncidenciaViewModel.class, (Provider) detalleIncidenciaViewModelProvider)
            .put(SugerenciaViewModel.class, (Provider) sugerenciaViewModelProvider)
            .put(IncidenciaRegistradaViewModel.class, (Provider) incidenciaRegistradaViewModelProvider)
            .put(MisNotificacionesUserViewModel.class, (Provider) misNotificacionesUserViewModelProvider)
                .put(DialogMedicineFieldFilterViewModel.class, (Provider) dialogMedicineFieldFilterViewModelProvider)
                .put(DialogCenterFieldFilterViewModel.class, (Provider) dialogCenterFieldFilterViewModelProvider)
            .build();
    // Memoized and assigned last because it needs the finished map provider. Every injection of a
    // view-model factory in this component receives this one GoogleViewModelFactory.
    this.googleViewModelFactoryProvider =
        DoubleCheck.provider(
            GoogleViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Public injection entry for AndroidApplication. It delegates to the private method that writes
   * the application's members.
   */
  @Override
  public void inject(AndroidApplication androidApplication) {
    injectAndroidApplication(androidApplication);
  }

  /**
   * Writes the activity dispatcher first and then shared preferences. Each call builds a new
   * dispatcher over a new activity map, while the preferences are the component-wide instance.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    AndroidApplication_MembersInjector.injectSharedPreferences(
        instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Maps the eight injectable activity classes to their subcomponent builder providers, cast raw
   * to the AndroidInjector.Factory provider type the dispatcher expects. The dispatcher looks up
   * the activity's exact runtime class, so a subclass of a listed activity is not covered unless
   * it gets its own entry. Presized to 8, matching the entries.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            8)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider)
        .put(SplashAct.class, (Provider) splashActSubcomponentBuilderProvider)
        .put(PrincipalAct.class, (Provider) principalActSubcomponentBuilderProvider)
        .put(
            ReportarIncidenciaAct.class,
            (Provider) reportarIncidenciaActSubcomponentBuilderProvider)
        .put(
            ResumenIncidenciaAct.class,
            (Provider) resumenIncidenciaActSubcomponentBuilderProvider)
        .put(ResponsablesAct.class, (Provider) responsablesActSubcomponentBuilderProvider)
        .put(InfoActivity.class, (Provider) infoActivitySubcomponentBuilderProvider)
        .put(UserGuide.class, (Provider) userGuideSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector. On inject it fetches the builder for
   * the activity's class, seeds it with the activity, builds the subcomponent and injects the
   * activity through it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Makes an ApiImpl directly from the memoized Retrofit builder and context instead of going
   * through apiImplProvider. ResumenIncidenciaAct, ResponsablesAct and LoginResponsableFragment
   * each call it at their own injection time.
   */
  private ApiImpl getApiImpl() {
    return ApiImpl_Factory.newApiImpl(this.provideRetrofitClientProvider.get(), this.provideContextProvider.get());
  }

  /**
   * Collects the Application and module before the component exists. build passes the builder
   * itself to the constructor, which reads both fields only during initialize.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Nothing in this builder assigns the module from outside, so build falls back to a new
     * default ApplicationModule.
     */
    private ApplicationModule applicationModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at once on null, so a null Application is
      // rejected here rather than in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Without a supplied module a default ApplicationModule is created. Every module-backed
      // provider in initialize is built against this one instance.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Catches the case where application was never called. The exception message names the
      // missing type, for example android.app.Application must be set.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  }

  /**
   * Each activity subcomponent builder keeps one contract: seedInstance stores the non-null
   * activity, and build refuses to run without it. The dispatcher calls seedInstance and then
   * build on a fresh builder for every activity it injects, so both steps always happen in that
   * order.
   */
  private final class BaseActivitySubcomponentBuilder
      extends ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Builder {
    private BaseActivity seedInstance;

    @Override
    public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent build() {
      // Reached only if build is called on a builder whose seedInstance was never called, for
      // instance when the builder is used directly instead of through the dispatcher.
      if (seedInstance == null) {
        throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseActivity instance) {
      // A null activity fails here with NullPointerException. It never reaches the later state
      // check in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract for SplashAct. Its subcomponent is the one that additionally
   * receives the URL selector and shared preferences.
   */
  private final class SplashActSubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActSubcomponent.Builder {
    private SplashAct seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashAct.class.getCanonicalName() + " must be set");
      }
      return new SplashActSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashAct instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for PrincipalAct. The subcomponent it builds adds shared preferences to the base
   * activity members.
   */
  private final class PrincipalActSubcomponentBuilder
      extends ActivityBuilder_BindPrincipalActivity.PrincipalActSubcomponent.Builder {
    private PrincipalAct seedInstance;

    @Override
    public ActivityBuilder_BindPrincipalActivity.PrincipalActSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrincipalAct.class.getCanonicalName() + " must be set");
      }
      return new PrincipalActSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrincipalAct instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ReportarIncidenciaAct. Its subcomponent writes only the base activity members, but
   * build still requires the seeded instance.
   */
  private final class ReportarIncidenciaActSubcomponentBuilder
      extends ActivityBuilder_BindReportarIncidenciaActivity.ReportarIncidenciaActSubcomponent
          .Builder {
    private ReportarIncidenciaAct seedInstance;

    @Override
    public ActivityBuilder_BindReportarIncidenciaActivity.ReportarIncidenciaActSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReportarIncidenciaAct.class.getCanonicalName() + " must be set");
      }
      return new ReportarIncidenciaActSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReportarIncidenciaAct instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ResumenIncidenciaAct. Its subcomponent also hands the activity an ApiImpl from
   * getApiImpl.
   */
  private final class ResumenIncidenciaActSubcomponentBuilder
      extends ActivityBuilder_BindResumenIncidenciaActivity.ResumenIncidenciaActSubcomponent
          .Builder {
    private ResumenIncidenciaAct seedInstance;

    @Override
    public ActivityBuilder_BindResumenIncidenciaActivity.ResumenIncidenciaActSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResumenIncidenciaAct.class.getCanonicalName() + " must be set");
      }
      return new ResumenIncidenciaActSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResumenIncidenciaAct instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for ResponsablesAct. Its subcomponent adds shared preferences and an ApiImpl to the
   * base members.
   */
  private final class ResponsablesActSubcomponentBuilder
      extends ActivityBuilder_BindResponsablesActivity.ResponsablesActSubcomponent.Builder {
    private ResponsablesAct seedInstance;

    @Override
    public ActivityBuilder_BindResponsablesActivity.ResponsablesActSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ResponsablesAct.class.getCanonicalName() + " must be set");
      }
      return new ResponsablesActSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResponsablesAct instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for InfoActivity. Its subcomponent is the only activity one that receives the shared
   * view-model factory.
   */
  private final class InfoActivitySubcomponentBuilder
      extends ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.Builder {
    private InfoActivity seedInstance;

    @Override
    public ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InfoActivity.class.getCanonicalName() + " must be set");
      }
      return new InfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for UserGuide. Its subcomponent adds shared preferences to the base members.
   */
  private final class UserGuideSubcomponentBuilder
      extends ActivityBuilder_BindUserGuide.UserGuideSubcomponent.Builder {
    private UserGuide seedInstance;

    @Override
    public ActivityBuilder_BindUserGuide.UserGuideSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserGuide.class.getCanonicalName() + " must be set");
      }
      return new UserGuideSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserGuide instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fragment subcomponent builders mirror the activity ones. The fragment dispatcher seeds the
   * fragment and then builds, and build throws IllegalStateException if no fragment was seeded.
   * This one serves DialogMedicineFieldFilter, whose subcomponent injects an adapter and the
   * view-model factory.
   */
  private final class DialogMedicineFieldFilterSubcomponentBuilder
      extends FragmentBuilder_BindDialogFieldFilter.DialogMedicineFieldFilterSubcomponent.Builder {
    private DialogMedicineFieldFilter seedInstance;
    @Override
    public FragmentBuilder_BindDialogFieldFilter.DialogMedicineFieldFilterSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DialogMedicineFieldFilter.class.getCanonicalName() + " must be set");
      }
      return new DialogMedicineFieldFilterSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialogMedicineFieldFilter instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for DialogCenterFieldFilter. Same contract, and its subcomponent likewise injects an
   * adapter plus the view-model factory.
   */
  private final class DialogCenterFieldFilterSubcomponentBuilder
      extends FragmentBuilder_BindDialogCenterFilter.DialogCenterFieldFilterSubcomponent.Builder {
    private DialogCenterFieldFilter seedInstance;

    @Override
    public FragmentBuilder_BindDialogCenterFilter.DialogCenterFieldFilterSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
                DialogCenterFieldFilter.class.getCanonicalName() + " must be set");
      }
      return new DialogCenterFieldFilterSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialogCenterFieldFilter instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for DialogCenterHistoryFragment. Its subcomponent is the one fragment injection that
   * takes the database directly.
   */
  private final class DialogCenterHistoryFragmentSubcomponentBuilder
      extends FragmentBuilder_BindDialogCenterHistoryFragment
          .DialogCenterHistoryFragmentSubcomponent.Builder {
    private DialogCenterHistoryFragment seedInstance;

    @Override
    public FragmentBuilder_BindDialogCenterHistoryFragment.DialogCenterHistoryFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DialogCenterHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new DialogCenterHistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialogCenterHistoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for MisNotificacionesFragment. Its subcomponent injects the view-model factory and
   * shared preferences.
   */
  private final class MisNotificacionesFragmentSubcomponentBuilder
      extends FragmentBuilder_BindMisNotificacionesFragment.MisNotificacionesFragmentSubcomponent
          .Builder {
    private MisNotificacionesFragment seedInstance;

    @Override
    public FragmentBuilder_BindMisNotificacionesFragment.MisNotificacionesFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MisNotificacionesFragment.class.getCanonicalName() + " must be set");
      }
      return new MisNotificacionesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MisNotificacionesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for BusquedaCentroFragment. Its subcomponent injects the same pair as
   * MisNotificacionesFragment: view-model factory and preferences.
   */
  private final class BusquedaCentroFragmentSubcomponentBuilder
      extends FragmentBuilder_BindBusquedaCentroFragment.BusquedaCentroFragmentSubcomponent
          .Builder {
    private BusquedaCentroFragment seedInstance;

    @Override
    public FragmentBuilder_BindBusquedaCentroFragment.BusquedaCentroFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BusquedaCentroFragment.class.getCanonicalName() + " must be set");
      }
      return new BusquedaCentroFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusquedaCentroFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for DescripcionIncidenciaFragment. Its subcomponent adds a new GridImageAdapter to the
   * view-model factory.
   */
  private final class DescripcionIncidenciaFragmentSubcomponentBuilder
      extends FragmentBuilder_BindDescripcionIncidenciasFragment
          .DescripcionIncidenciaFragmentSubcomponent.Builder {
    private DescripcionIncidenciaFragment seedInstance;

    @Override
    public FragmentBuilder_BindDescripcionIncidenciasFragment.DescripcionIncidenciaFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DescripcionIncidenciaFragment.class.getCanonicalName() + " must be set");
      }
      return new DescripcionIncidenciaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DescripcionIncidenciaFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for AlcanceGenericComboFragment, first of six alcance fragments whose subcomponents
   * inject only the view-model factory.
   */
  private final class AlcanceGenericComboFragmentSubcomponentBuilder
      extends FragmentBuilder_BindAlcanceGenericComboFragment
          .AlcanceGenericComboFragmentSubcomponent.Builder {
    private AlcanceGenericComboFragment seedInstance;

    @Override
    public FragmentBuilder_BindAlcanceGenericComboFragment.AlcanceGenericComboFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlcanceGenericComboFragment.class.getCanonicalName() + " must be set");
      }
      return new AlcanceGenericComboFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlcanceGenericComboFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for AlcanceGenericTextoFragment. Its view model's factory takes no provider from this
   * component, but the fragment still receives the shared view-model factory.
   */
  private final class AlcanceGenericTextoFragmentSubcomponentBuilder
      extends FragmentBuilder_BindAlcanceGenericTextFragment
          .AlcanceGenericTextoFragmentSubcomponent.Builder {
    private AlcanceGenericTextoFragment seedInstance;

    @Override
    public FragmentBuilder_BindAlcanceGenericTextFragment.AlcanceGenericTextoFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlcanceGenericTextoFragment.class.getCanonicalName() + " must be set");
      }
      return new AlcanceGenericTextoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlcanceGenericTextoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for AlcanceMedicacionFragment, with the same seed-then-build contract and a
   * subcomponent that injects only the view-model factory.
   */
  private final class AlcanceMedicacionFragmentSubcomponentBuilder
      extends FragmentBuilder_BindAlcanceMedicacionFragment.AlcanceMedicacionFragmentSubcomponent
          .Builder {
    private AlcanceMedicacionFragment seedInstance;

    @Override
    public FragmentBuilder_BindAlcanceMedicacionFragment.AlcanceMedicacionFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlcanceMedicacionFragment.class.getCanonicalName() + " must be set");
      }
      return new AlcanceMedicacionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlcanceMedicacionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for AlcanceCaidasFragment. The class name is plural while the binding and view model
   * use the singular form, so keep the names exactly as written when wiring it.
   */
  private final class AlcanceCaidasFragmentSubcomponentBuilder
      extends FragmentBuilder_BindAlcanceCaidaFragment.AlcanceCaidasFragmentSubcomponent.Builder {
    private AlcanceCaidasFragment seedInstance;

    @Override
    public FragmentBuilder_BindAlcanceCaidaFragment.AlcanceCaidasFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlcanceCaidasFragment.class.getCanonicalName() + " must be set");
      }
      return new AlcanceCaidasFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlcanceCaidasFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for AlcanceSangreFragment. It follows the same contract as the other alcance builders.
   */
  private final class AlcanceSangreFragmentSubcomponentBuilder
      extends FragmentBuilder_BindAlcanceSangreFragment.AlcanceSangreFragmentSubcomponent.Builder {
    private AlcanceSangreFragment seedInstance;

    @Override
    public FragmentBuilder_BindAlcanceSangreFragment.AlcanceSangreFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlcanceSangreFragment.class.getCanonicalName() + " must be set");
      }
      return new AlcanceSangreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlcanceSangreFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for AlcanceUlceraFragment. Like AlcanceGenericTexto, its view model's factory is
   * created inline with no arguments in the view-model map.
   */
  private final class AlcanceUlceraFragmentSubcomponentBuilder
      extends FragmentBuilder_BindAlcanceUlceraFragment.AlcanceUlceraFragmentSubcomponent.Builder {
    private AlcanceUlceraFragment seedInstance;

    @Override
    public FragmentBuilder_BindAlcanceUlceraFragment.AlcanceUlceraFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AlcanceUlceraFragment.class.getCanonicalName() + " must be set");
      }
      return new AlcanceUlceraFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlcanceUlceraFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for CaracteristicaFragment. Its subcomponent injects only the view-model factory,
   * through the fragment's own members injector.
   */
  private final class CaracteristicaFragmentSubcomponentBuilder
      extends FragmentBuilder_BindCaracteristicaFragment.CaracteristicaFragmentSubcomponent
          .Builder {
    private CaracteristicaFragment seedInstance;

    @Override
    public FragmentBuilder_BindCaracteristicaFragment.CaracteristicaFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CaracteristicaFragment.class.getCanonicalName() + " must be set");
      }
      return new CaracteristicaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CaracteristicaFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for SugerenciasFragment. Its view model is one of the two that receive the database.
   */
  private final class SugerenciasFragmentSubcomponentBuilder
      extends FragmentBuilder_BindSugerenciaFragment.SugerenciasFragmentSubcomponent.Builder {
    private SugerenciasFragment seedInstance;

    @Override
    public FragmentBuilder_BindSugerenciaFragment.SugerenciasFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SugerenciasFragment.class.getCanonicalName() + " must be set");
      }
      return new SugerenciasFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SugerenciasFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for DetalleIncidenteFragment. Its subcomponent injects the view-model factory; the
   * matching DetalleIncidencia view model also receives the database.
   */
  private final class DetalleIncidenteFragmentSubcomponentBuilder
      extends FragmentBuilder_BindDetalleIncidenteFragment.DetalleIncidenteFragmentSubcomponent
          .Builder {
    private DetalleIncidenteFragment seedInstance;

    @Override
    public FragmentBuilder_BindDetalleIncidenteFragment.DetalleIncidenteFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DetalleIncidenteFragment.class.getCanonicalName() + " must be set");
      }
      return new DetalleIncidenteFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetalleIncidenteFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for IncidenteRegistradofragment. Note the lowercase f in the class name, which the map
   * key and builder must match exactly.
   */
  private final class IncidenteRegistradofragmentSubcomponentBuilder
      extends FragmentBuilder_BindIncidenciaRegistradaFragment
          .IncidenteRegistradofragmentSubcomponent.Builder {
    private IncidenteRegistradofragment seedInstance;

    @Override
    public FragmentBuilder_BindIncidenciaRegistradaFragment.IncidenteRegistradofragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            IncidenteRegistradofragment.class.getCanonicalName() + " must be set");
      }
      return new IncidenteRegistradofragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IncidenteRegistradofragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for LoginResponsableFragment. It is the only fragment whose subcomponent injects an
   * ApiImpl directly instead of a view-model factory.
   */
  private final class LoginResponsableFragmentSubcomponentBuilder
      extends FragmentBuilder_BindLoginResponsableFragment.LoginResponsableFragmentSubcomponent
          .Builder {
    private LoginResponsableFragment seedInstance;

    @Override
    public FragmentBuilder_BindLoginResponsableFragment.LoginResponsableFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoginResponsableFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginResponsableFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginResponsableFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for MisNotificacionesUserFragment. Its view model is the one that receives shared
   * preferences.
   */
  private final class MisNotificacionesUserFragmentSubcomponentBuilder
      extends FragmentBuilder_BindMisNotificacionesUserFragment
          .MisNotificacionesUserFragmentSubcomponent.Builder {
    private MisNotificacionesUserFragment seedInstance;

    @Override
    public FragmentBuilder_BindMisNotificacionesUserFragment
        .MisNotificacionesUserFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MisNotificacionesUserFragment.class.getCanonicalName() + " must be set");
      }
      return new MisNotificacionesUserFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MisNotificacionesUserFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives a BaseActivity a Navigator and a fragment dispatcher. Every activity subcomponent below
   * repeats these two steps before writing its own members, so base-class fields are always set
   * first.
   */
  private final class BaseActivitySubcomponentImpl
      implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivitySubcomponentBuilder builder) {}

    /**
     * Eighteen fragment entries, presized to 18, each pointing at an outer-component builder
     * provider. Trace for AlcanceSangreFragment: the dispatcher finds its class here and calls the
     * provider, which makes a new builder. It seeds that builder with the fragment and builds,
     * then calls inject, and BaseAlcanceFragment_MembersInjector sets the view-model factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
                  DialogCenterFieldFilter.class,
                  (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds the dispatcher stored in the activity's fragment injector field. Map and dispatcher
     * are new for each activity injection, while the builder providers inside them are shared.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(BaseActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Navigator is constructed directly each time, so every activity gets its own instance rather
     * than a shared one. The fragment dispatcher is written second.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * SplashAct receives the base members, then the memoized URL selector and shared preferences.
   */
  private final class SplashActSubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActSubcomponent {
    private SplashActSubcomponentImpl(SplashActSubcomponentBuilder builder) {}

    /**
     * Same eighteen fragment entries as every other activity subcomponent. A new fragment type has
     * to be added to each of the eight copies of this map, or it can only be injected under the
     * activities whose map lists it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
              DialogCenterFieldFilter.class,
              (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher over this activity's fragment map, handed to SplashAct through the base-class
     * injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SplashAct instance) {
      injectSplashAct(instance);
    }

    /**
     * Base members are written before SplashAct's own fields. The first get() on the URL selector
     * builds it, which also touches the context and the ApiImpl factory.
     */
    private SplashAct injectSplashAct(SplashAct instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashAct_MembersInjector.injectUrlSelector(instance, provideUrlSelectorProvider.get());
      SplashAct_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * PrincipalAct receives the base members plus the component-wide shared preferences.
   */
  private final class PrincipalActSubcomponentImpl
      implements ActivityBuilder_BindPrincipalActivity.PrincipalActSubcomponent {
    private PrincipalActSubcomponentImpl(PrincipalActSubcomponentBuilder builder) {}

    /**
     * Another identical copy of the eighteen-entry fragment map. Keep it in step with the other
     * seven when fragments are added or removed.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
              DialogCenterFieldFilter.class,
              (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds PrincipalAct's fragment dispatcher on each injection of the activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PrincipalAct instance) {
      injectPrincipalAct(instance);
    }

    /**
     * Writes Navigator, then the fragment dispatcher, then preferences. Preferences come from the
     * memoized provider, so PrincipalAct shares them with the application and the other screens.
     */
    private PrincipalAct injectPrincipalAct(PrincipalAct instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      PrincipalAct_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * ReportarIncidenciaAct only receives the base members. Fragments it hosts still resolve through
   * the full eighteen-entry dispatcher.
   */
  private final class ReportarIncidenciaActSubcomponentImpl
      implements ActivityBuilder_BindReportarIncidenciaActivity.ReportarIncidenciaActSubcomponent {
    private ReportarIncidenciaActSubcomponentImpl(
        ReportarIncidenciaActSubcomponentBuilder builder) {}

    /**
     * Same eighteen fragment entries, presized to 18.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
              DialogCenterFieldFilter.class,
              (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Dispatcher built fresh from the map above for each ReportarIncidenciaAct injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ReportarIncidenciaAct instance) {
      injectReportarIncidenciaAct(instance);
    }

    /**
     * Nothing beyond the two base-class steps is written for this activity.
     */
    private ReportarIncidenciaAct injectReportarIncidenciaAct(ReportarIncidenciaAct instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * ResumenIncidenciaAct additionally receives an ApiImpl built by getApiImpl at injection time.
   */
  private final class ResumenIncidenciaActSubcomponentImpl
      implements ActivityBuilder_BindResumenIncidenciaActivity.ResumenIncidenciaActSubcomponent {
    private ResumenIncidenciaActSubcomponentImpl(ResumenIncidenciaActSubcomponentBuilder builder) {}

    /**
     * Same eighteen-entry fragment map as the other activity subcomponents.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
              DialogCenterFieldFilter.class,
              (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Turns the map into the fragment dispatcher for ResumenIncidenciaAct.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ResumenIncidenciaAct instance) {
      injectResumenIncidenciaAct(instance);
    }

    /**
     * Base members first, then the ApiImpl, which gets the shared Retrofit builder and context.
     */
    private ResumenIncidenciaAct injectResumenIncidenciaAct(ResumenIncidenciaAct instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ResumenIncidenciaAct_MembersInjector.injectApi(instance, getApiImpl());
      return instance;
    }
  }

  /**
   * ResponsablesAct receives the base members, shared preferences and an ApiImpl.
   */
  private final class ResponsablesActSubcomponentImpl
      implements ActivityBuilder_BindResponsablesActivity.ResponsablesActSubcomponent {
    private ResponsablesActSubcomponentImpl(ResponsablesActSubcomponentBuilder builder) {}

    /**
     * Same eighteen fragment entries, one per fragment builder provider on the outer component.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
              DialogCenterFieldFilter.class,
              (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fragment dispatcher for ResponsablesAct, made anew per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ResponsablesAct instance) {
      injectResponsablesAct(instance);
    }

    /**
     * Preferences are written before the ApiImpl; both come after the base-class members.
     */
    private ResponsablesAct injectResponsablesAct(ResponsablesAct instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ResponsablesAct_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      ResponsablesAct_MembersInjector.injectApi(instance, getApiImpl());
      return instance;
    }
  }

  /**
   * InfoActivity receives the base members plus the shared GoogleViewModelFactory.
   */
  private final class InfoActivitySubcomponentImpl
      implements ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent {
    private InfoActivitySubcomponentImpl(InfoActivitySubcomponentBuilder builder) {}

    /**
     * Same eighteen-entry fragment map; InfoActivity's fragments use these shared builder
     * providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
              DialogCenterFieldFilter.class,
              (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds InfoActivity's fragment dispatcher from the map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(InfoActivity instance) {
      injectInfoActivity(instance);
    }

    /**
     * The view-model factory comes from the memoized provider. InfoActivity therefore uses the
     * same factory object as every fragment that receives one.
     */
    private InfoActivity injectInfoActivity(InfoActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      InfoActivity_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * UserGuide receives the base members plus shared preferences.
   */
  private final class UserGuideSubcomponentImpl
      implements ActivityBuilder_BindUserGuide.UserGuideSubcomponent {
    private UserGuideSubcomponentImpl(UserGuideSubcomponentBuilder builder) {}

    /**
     * Last copy of the eighteen-entry fragment map, identical to the seven above.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(18)
          .put(
              DialogMedicineFieldFilter.class,
              (Provider) dialogMedicineFieldFilterSubcomponentBuilderProvider)
          .put(
              DialogCenterFieldFilter.class,
              (Provider) dialogCenterFieldFilterSubcomponentBuilderProvider)
          .put(
            DialogCenterHistoryFragment.class,
            (Provider) dialogCenterHistoryFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesFragment.class,
            (Provider) misNotificacionesFragmentSubcomponentBuilderProvider)
          .put(
            BusquedaCentroFragment.class,
            (Provider) busquedaCentroFragmentSubcomponentBuilderProvider)
          .put(
            DescripcionIncidenciaFragment.class,
            (Provider) descripcionIncidenciaFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericComboFragment.class,
            (Provider) alcanceGenericComboFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceGenericTextoFragment.class,
            (Provider) alcanceGenericTextoFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceMedicacionFragment.class,
            (Provider) alcanceMedicacionFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceCaidasFragment.class,
            (Provider) alcanceCaidasFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceSangreFragment.class,
            (Provider) alcanceSangreFragmentSubcomponentBuilderProvider)
          .put(
            AlcanceUlceraFragment.class,
            (Provider) alcanceUlceraFragmentSubcomponentBuilderProvider)
          .put(
            CaracteristicaFragment.class,
            (Provider) caracteristicaFragmentSubcomponentBuilderProvider)
          .put(SugerenciasFragment.class, (Provider) sugerenciasFragmentSubcomponentBuilderProvider)
          .put(
            DetalleIncidenteFragment.class,
            (Provider) detalleIncidenteFragmentSubcomponentBuilderProvider)
          .put(
            IncidenteRegistradofragment.class,
            (Provider) incidenteRegistradofragmentSubcomponentBuilderProvider)
          .put(
            LoginResponsableFragment.class,
            (Provider) loginResponsableFragmentSubcomponentBuilderProvider)
          .put(
            MisNotificacionesUserFragment.class,
            (Provider) misNotificacionesUserFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Fragment dispatcher for UserGuide, built per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(UserGuide instance) {
      injectUserGuide(instance);
    }

    /**
     * Navigator, then fragment dispatcher, then the component-wide preferences.
     */
    private UserGuide injectUserGuide(UserGuide instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, new Navigator());
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      UserGuide_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponents build no map of their own; they only write members into the seeded
   * fragment.
   */
  private final class DialogMedicineFieldFilterSubcomponentImpl
      implements FragmentBuilder_BindDialogFieldFilter.DialogMedicineFieldFilterSubcomponent {
    private DialogMedicineFieldFilterSubcomponentImpl(
        DialogMedicineFieldFilterSubcomponentBuilder builder) {}

    /**
     * Creates a new MedicineFieldFilterAdapter on every injection, built with the memoized context
     * from ApplicationModule rather than one taken from the dialog.
     */
    private MedicineFieldFilterAdapter getMedicineFieldFilterAdapter(){
      return new MedicineFieldFilterAdapter(provideContextProvider.get());
    }

    @Override
    public void inject(DialogMedicineFieldFilter instance) {
      injectDialogMedicineFieldFilter(instance);
    }

    /**
     * Adapter first, then the shared view-model factory. The adapter is never reused across two
     * dialog injections.
     */
    private DialogMedicineFieldFilter injectDialogMedicineFieldFilter(
        DialogMedicineFieldFilter instance) {
      DialogMedicineFieldFilter_MembersInjector.injectAdapter(
              instance, getMedicineFieldFilterAdapter());
      DialogMedicineFieldFilter_MembersInjector.injectViewModelFactory(
              instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * DialogCenterFieldFilter receives its own new adapter and the shared view-model factory,
   * mirroring the medicine filter dialog.
   */
  private final class DialogCenterFieldFilterSubcomponentImpl
      implements FragmentBuilder_BindDialogCenterFilter.DialogCenterFieldFilterSubcomponent {
    private DialogCenterFieldFilterSubcomponentImpl(
        DialogCenterFieldFilterSubcomponentBuilder builder) {}

    /**
     * A new CenterFieldFilterAdapter per injection, built with the memoized context.
     */
    private CenterFieldFilterAdapter getCenterFieldFilterAdapter(){
      return new CenterFieldFilterAdapter(provideContextProvider.get());
    }

    @Override
    public void inject(DialogCenterFieldFilter instance) {
      injectDialogCenterFieldFilter(instance);
    }

    /**
     * Adapter is written before the view-model factory, as in the medicine filter dialog.
     */
    private DialogCenterFieldFilter injectDialogCenterFieldFilter(
            DialogCenterFieldFilter instance) {
      DialogCenterFieldFilter_MembersInjector.injectAdapter(
              instance, getCenterFieldFilterAdapter());
      DialogCenterFieldFilter_MembersInjector.injectViewModelFactory(
              instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * DialogCenterHistoryFragment gets only the memoized AppDatabase, with no view-model factory.
   */
  private final class DialogCenterHistoryFragmentSubcomponentImpl
      implements FragmentBuilder_BindDialogCenterHistoryFragment
          .DialogCenterHistoryFragmentSubcomponent {
    private DialogCenterHistoryFragmentSubcomponentImpl(
        DialogCenterHistoryFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DialogCenterHistoryFragment instance) {
      injectDialogCenterHistoryFragment(instance);
    }

    /**
     * The database get() creates it on first use if no view model or other fragment has done so
     * yet.
     */
    private DialogCenterHistoryFragment injectDialogCenterHistoryFragment(
        DialogCenterHistoryFragment instance) {
      DialogCenterHistoryFragment_MembersInjector.injectDatabase(
          instance, provideDatabaseProvider.get());
      return instance;
    }
  }

  /**
   * MisNotificacionesFragment receives the view-model factory and shared preferences.
   */
  private final class MisNotificacionesFragmentSubcomponentImpl
      implements FragmentBuilder_BindMisNotificacionesFragment
          .MisNotificacionesFragmentSubcomponent {
    private MisNotificacionesFragmentSubcomponentImpl(
        MisNotificacionesFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MisNotificacionesFragment instance) {
      injectMisNotificacionesFragment(instance);
    }

    /**
     * Factory first, then preferences; both are component-wide instances.
     */
    private MisNotificacionesFragment injectMisNotificacionesFragment(
        MisNotificacionesFragment instance) {
      MisNotificacionesFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      MisNotificacionesFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * BusquedaCentroFragment receives the same two members as MisNotificacionesFragment.
   */
  private final class BusquedaCentroFragmentSubcomponentImpl
      implements FragmentBuilder_BindBusquedaCentroFragment.BusquedaCentroFragmentSubcomponent {
    private BusquedaCentroFragmentSubcomponentImpl(
        BusquedaCentroFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(BusquedaCentroFragment instance) {
      injectBusquedaCentroFragment(instance);
    }

    /**
     * Both values come from memoized providers, so repeated injections of this fragment receive
     * the same objects.
     */
    private BusquedaCentroFragment injectBusquedaCentroFragment(BusquedaCentroFragment instance) {
      BusquedaCentroFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      BusquedaCentroFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * DescripcionIncidenciaFragment receives the view-model factory and a gallery adapter.
   */
  private final class DescripcionIncidenciaFragmentSubcomponentImpl
      implements FragmentBuilder_BindDescripcionIncidenciasFragment
          .DescripcionIncidenciaFragmentSubcomponent {
    private DescripcionIncidenciaFragmentSubcomponentImpl(
        DescripcionIncidenciaFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DescripcionIncidenciaFragment instance) {
      injectDescripcionIncidenciaFragment(instance);
    }

    /**
     * GridImageAdapter is built with no arguments and anew on each injection, so each fragment
     * instance has its own adapter.
     */
    private DescripcionIncidenciaFragment injectDescripcionIncidenciaFragment(
        DescripcionIncidenciaFragment instance) {
      DescripcionIncidenciaFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      DescripcionIncidenciaFragment_MembersInjector.injectAdapterGallery(
          instance, new GridImageAdapter());
      return instance;
    }
  }

  /**
   * The six alcance fragments are all injected through BaseAlcanceFragment_MembersInjector, so
   * each receives only the view-model factory field declared on that shared base.
   */
  private final class AlcanceGenericComboFragmentSubcomponentImpl
      implements FragmentBuilder_BindAlcanceGenericComboFragment
          .AlcanceGenericComboFragmentSubcomponent {
    private AlcanceGenericComboFragmentSubcomponentImpl(
        AlcanceGenericComboFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlcanceGenericComboFragment instance) {
      injectAlcanceGenericComboFragment(instance);
    }

    /**
     * Writes the shared view-model factory into the base-class field.
     */
    private AlcanceGenericComboFragment injectAlcanceGenericComboFragment(
        AlcanceGenericComboFragment instance) {
      BaseAlcanceFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AlcanceGenericTextoFragment is injected through the same base-class injector as the other
   * alcance fragments.
   */
  private final class AlcanceGenericTextoFragmentSubcomponentImpl
      implements FragmentBuilder_BindAlcanceGenericTextFragment
          .AlcanceGenericTextoFragmentSubcomponent {
    private AlcanceGenericTextoFragmentSubcomponentImpl(
        AlcanceGenericTextoFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlcanceGenericTextoFragment instance) {
      injectAlcanceGenericTextoFragment(instance);
    }

    /**
     * Only the view-model factory is written for this fragment.
     */
    private AlcanceGenericTextoFragment injectAlcanceGenericTextoFragment(
        AlcanceGenericTextoFragment instance) {
      BaseAlcanceFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AlcanceMedicacionFragment, another alcance fragment using the base-class injector.
   */
  private final class AlcanceMedicacionFragmentSubcomponentImpl
      implements FragmentBuilder_BindAlcanceMedicacionFragment
          .AlcanceMedicacionFragmentSubcomponent {
    private AlcanceMedicacionFragmentSubcomponentImpl(
        AlcanceMedicacionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlcanceMedicacionFragment instance) {
      injectAlcanceMedicacionFragment(instance);
    }

    /**
     * The same single-field injection as the other alcance fragments.
     */
    private AlcanceMedicacionFragment injectAlcanceMedicacionFragment(
        AlcanceMedicacionFragment instance) {
      BaseAlcanceFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AlcanceCaidasFragment, injected like the other alcance fragments through the base-class
   * injector.
   */
  private final class AlcanceCaidasFragmentSubcomponentImpl
      implements FragmentBuilder_BindAlcanceCaidaFragment.AlcanceCaidasFragmentSubcomponent {
    private AlcanceCaidasFragmentSubcomponentImpl(
        AlcanceCaidasFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlcanceCaidasFragment instance) {
      injectAlcanceCaidasFragment(instance);
    }

    /**
     * Writes only the shared view-model factory.
     */
    private AlcanceCaidasFragment injectAlcanceCaidasFragment(AlcanceCaidasFragment instance) {
      BaseAlcanceFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AlcanceSangreFragment, injected through the base-class injector.
   */
  private final class AlcanceSangreFragmentSubcomponentImpl
      implements FragmentBuilder_BindAlcanceSangreFragment.AlcanceSangreFragmentSubcomponent {
    private AlcanceSangreFragmentSubcomponentImpl(
        AlcanceSangreFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlcanceSangreFragment instance) {
      injectAlcanceSangreFragment(instance);
    }

    /**
     * Single-field injection of the memoized view-model factory.
     */
    private AlcanceSangreFragment injectAlcanceSangreFragment(AlcanceSangreFragment instance) {
      BaseAlcanceFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AlcanceUlceraFragment, last of the six alcance fragments.
   */
  private final class AlcanceUlceraFragmentSubcomponentImpl
      implements FragmentBuilder_BindAlcanceUlceraFragment.AlcanceUlceraFragmentSubcomponent {
    private AlcanceUlceraFragmentSubcomponentImpl(
        AlcanceUlceraFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AlcanceUlceraFragment instance) {
      injectAlcanceUlceraFragment(instance);
    }

    /**
     * Writes only the base-class view-model factory field.
     */
    private AlcanceUlceraFragment injectAlcanceUlceraFragment(AlcanceUlceraFragment instance) {
      BaseAlcanceFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * CaracteristicaFragment uses its own members injector, not the alcance base one, but likewise
   * receives only the view-model factory.
   */
  private final class CaracteristicaFragmentSubcomponentImpl
      implements FragmentBuilder_BindCaracteristicaFragment.CaracteristicaFragmentSubcomponent {
    private CaracteristicaFragmentSubcomponentImpl(
        CaracteristicaFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(CaracteristicaFragment instance) {
      injectCaracteristicaFragment(instance);
    }

    /**
     * The factory is the memoized GoogleViewModelFactory shared across the component.
     */
    private CaracteristicaFragment injectCaracteristicaFragment(CaracteristicaFragment instance) {
      CaracteristicaFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SugerenciasFragment receives only the view-model factory.
   */
  private final class SugerenciasFragmentSubcomponentImpl
      implements FragmentBuilder_BindSugerenciaFragment.SugerenciasFragmentSubcomponent {
    private SugerenciasFragmentSubcomponentImpl(
        SugerenciasFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SugerenciasFragment instance) {
      injectSugerenciasFragment(instance);
    }

    /**
     * Single-field injection through the fragment's own members injector.
     */
    private SugerenciasFragment injectSugerenciasFragment(SugerenciasFragment instance) {
      SugerenciasFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * DetalleIncidenteFragment receives only the view-model factory.
   */
  private final class DetalleIncidenteFragmentSubcomponentImpl
      implements FragmentBuilder_BindDetalleIncidenteFragment.DetalleIncidenteFragmentSubcomponent {
    private DetalleIncidenteFragmentSubcomponentImpl(
        DetalleIncidenteFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DetalleIncidenteFragment instance) {
      injectDetalleIncidenteFragment(instance);
    }

    /**
     * The factory passed here is the same memoized instance the other screens get.
     */
    private DetalleIncidenteFragment injectDetalleIncidenteFragment(
        DetalleIncidenteFragment instance) {
      DetalleIncidenteFragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * IncidenteRegistradofragment receives only the view-model factory.
   */
  private final class IncidenteRegistradofragmentSubcomponentImpl
      implements FragmentBuilder_BindIncidenciaRegistradaFragment
          .IncidenteRegistradofragmentSubcomponent {
    private IncidenteRegistradofragmentSubcomponentImpl(
        IncidenteRegistradofragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(IncidenteRegistradofragment instance) {
      injectIncidenteRegistradofragment(instance);
    }

    /**
     * Single-field injection through this fragment's own members injector.
     */
    private IncidenteRegistradofragment injectIncidenteRegistradofragment(
        IncidenteRegistradofragment instance) {
      IncidenteRegistradofragment_MembersInjector.injectViewModelFactory(
          instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * LoginResponsableFragment receives an ApiImpl and shared preferences rather than a view-model
   * factory.
   */
  private final class LoginResponsableFragmentSubcomponentImpl
      implements FragmentBuilder_BindLoginResponsableFragment.LoginResponsableFragmentSubcomponent {
    private LoginResponsableFragmentSubcomponentImpl(
        LoginResponsableFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(LoginResponsableFragment instance) {
      injectLoginResponsableFragment(instance);
    }

    /**
     * The ApiImpl comes from getApiImpl at injection time, and the preferences are the
     * component-wide instance. The ApiImpl is written first.
     */
    private LoginResponsableFragment injectLoginResponsableFragment(
        LoginResponsableFragment instance) {
      LoginResponsableFragment_MembersInjector.injectApi(instance, getApiImpl());
      LoginResponsableFragment_MembersInjector.injectSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * MisNotificacionesUserFragment receives only the view-model factory. Its view model is the one
   * built with shared preferences.
   */
  private final class MisNotificacionesUserFragmentSubcomponentImpl
          implements FragmentBuilder_BindMisNotificacionesUserFragment
          .MisNotificacionesUserFragmentSubcomponent {
    private MisNotificacionesUserFragmentSubcomponentImpl(
            MisNotificacionesUserFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MisNotificacionesUserFragment instance) {
      injectMisNotificacionesUserFragment(instance);
    }

    /**
     * Writes the memoized view-model factory into the fragment; no other members are set here.
     */
    private MisNotificacionesUserFragment injectMisNotificacionesUserFragment(
            MisNotificacionesUserFragment instance) {
      MisNotificacionesUserFragment_MembersInjector.injectViewModelFactory(
              instance, googleViewModelFactoryProvider.get());
      return instance;
    }
  }
}
