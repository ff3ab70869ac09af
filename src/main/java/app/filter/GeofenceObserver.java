/*
 * Receives the geofence list that BaseActivity.loadGeofenceData reads from the database and stores
 * it in the GeofenceViewModel's geofences live data. Subscription and completion are ignored.
 */
package app.filter;

import app.dashboard2.GeofenceViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

import java.util.ArrayList;

import welratec.jalsavo.models.GeofenceDataBean;

public final class GeofenceObserver implements Observer<ArrayList<GeofenceDataBean>> {
    final GeofenceViewModel viewModel;


    GeofenceObserver(GeofenceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ArrayList<GeofenceDataBean> geofences) {
        Intrinsics.checkNotNullParameter(geofences, "arrayList");
        // Sets the value directly, so onNext must run on the main thread, which the observeOn
        // in loadGeofenceData ensures.
        viewModel.getGeofences().setValue(geofences);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are dropped without logging, so a failed load leaves the live data's previous
        // value in place.
        Intrinsics.checkNotNullParameter(throwable, "p0");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "p0");
    }
}
