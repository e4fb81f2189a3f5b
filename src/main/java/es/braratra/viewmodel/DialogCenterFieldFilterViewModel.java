package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.CentroModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogCenterFieldFilterViewModel extends ViewModel {

    private Api api;
    private MutableLiveData<List<CentroModel>> fields;

    @Inject
    DialogCenterFieldFilterViewModel(Api api) {
        this.api = api;
        // The LiveData is created up front, so getFields returns the same instance before and
        // after any search.
        fields = new MutableLiveData<>();
    }

    public MutableLiveData<List<CentroModel>> getFields() {
        return fields;
    }

    /**
     * Every search posts into the same fields LiveData. onError is empty, so a failed search
     * leaves the previous list in place.
     */
    public void getCentersFields(String name) {
        RxAsync.getAsync(api.centersbyName(name))
                .subscribe(new DisposableObserver<List<CentroGroupModel>>() {
                    @Override
                    public void onNext(List<CentroGroupModel> value) {
                        fields.postValue(getCenterbyNameMapper(value, name));
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // A group whose name matches the filter is listed as a single center; otherwise its units are listed
    private List<CentroModel> getCenterbyNameMapper(List<CentroGroupModel> groups, String filter) {

        List<CentroModel> filtercenters = new ArrayList<>();

        for (CentroGroupModel group : groups) {
            if(group.getNombre().toUpperCase().contains(filter.toUpperCase())) {
                filtercenters.add(group.transformToCenter());
            } else {
                for(CentroModel center: group.getUnidades()) {
                    center.setParentGroup(group.getNombre());
                    filtercenters.add(center);
                }
            }
        }
        return filtercenters;
    }
}
