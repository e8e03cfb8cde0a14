/*
 * A ViewModel tied to the Application: subclasses put their RxJava subscriptions in disposableList
 * and clearing the model disposes them, while getString reads string resources through the
 * application context.
 */
package com.melnotra.gztq.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Written in Java so that Kotlin subclasses reach the list both as disposableList and as
 * getDisposableList().
 */
public class BaseAndroidViewModel extends AndroidViewModel {

    public final List<Disposable> disposableList = new ArrayList<>();

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
    }

    public List<Disposable> getDisposableList() {
        return disposableList;
    }

    public String getString(@StringRes int resId) {
        return getApplication().getString(resId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Entries already disposed are skipped, and the list keeps holding every entry afterwards.
        for (Disposable d : disposableList) {
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
    }
}
