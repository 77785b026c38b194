// Stand-in for RxLifecycle 0.6.1's com.trello.rxlifecycle.components.support.RxFragment, on AndroidX instead of the support library; emits the served core's FragmentEvent.
package com.trello.rxlifecycle.components.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.OutsideLifecycleException;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * A Fragment that emits its lifecycle events, so subscriptions can end with it.
 * The bind methods return Observable.Transformer (what compose() takes) rather than the core's
 * LifecycleTransformer: the core's transformers were built on RxJava 1.1 and do not load with the
 * served RxJava 1.3.8 (rx.Completable.CompletableTransformer is gone).
 */
public class RxFragment extends Fragment {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    /** Ends the stream when the fragment reaches event. */
    public final <T> Observable.Transformer<T, T> bindUntilEvent(final FragmentEvent event) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(lifecycleSubject.filter(new Func1<FragmentEvent, Boolean>() {
                    @Override
                    public Boolean call(FragmentEvent e) {
                        return e == event;
                    }
                }));
            }
        };
    }

    /**
     * Ends the stream at the event that closes the state the fragment is in when the stream is
     * subscribed: ATTACH at DETACH, CREATE at DESTROY, CREATE_VIEW at DESTROY_VIEW, START at STOP,
     * RESUME at PAUSE, PAUSE at STOP, STOP at DESTROY_VIEW, DESTROY_VIEW at DESTROY, DESTROY at DETACH.
     */
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(Observable.defer(new Func0<Observable<FragmentEvent>>() {
                    @Override
                    public Observable<FragmentEvent> call() {
                        final FragmentEvent end = endOf(lifecycleSubject.getValue());
                        if (end == null) {
                            return Observable.error(new OutsideLifecycleException("Cannot bind to Fragment lifecycle after it is detached."));
                        }
                        return lifecycleSubject.filter(new Func1<FragmentEvent, Boolean>() {
                            @Override
                            public Boolean call(FragmentEvent e) {
                                return e == end;
                            }
                        });
                    }
                }));
            }
        };
    }

    private static FragmentEvent endOf(FragmentEvent now) {
        if (now == null) {
            return FragmentEvent.DETACH;
        }
        switch (now) {
            case ATTACH:
            case DESTROY:
                return FragmentEvent.DETACH;
            case CREATE:
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case START:
            case PAUSE:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            default:
                return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
