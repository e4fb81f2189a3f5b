package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.CentroModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogCenterFieldFilterViewModel extends ViewModel {

    private Api api;
    private MutableLiveData<List<CentroModel>> fields;
    private Disposable search;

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
     * Every search posts into the same fields LiveData and cancels the previous search, so an older
     * answer never replaces a newer one. A failed search empties the list.
     */
    public void getCentersFields(String name) {
        if (search != null) search.dispose();
        search = RxAsync.getAsync(api.centersbyName(name))
                .subscribeWith(new DisposableObserver<List<CentroGroupModel>>() {
                    @Override
                    public void onNext(List<CentroGroupModel> value) {
                        fields.postValue(getCenterbyNameMapper(value, name));
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        fields.postValue(new ArrayList<>());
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
