// Stand-in for RxLifecycle 0.6.1's com.trello.rxlifecycle.components.support.RxAppCompatActivity, on AndroidX instead of the support library; emits the served core's ActivityEvent.
package com.trello.rxlifecycle.components.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.OutsideLifecycleException;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * An AppCompatActivity that emits its lifecycle events, so subscriptions can end with it.
 * The bind methods return Observable.Transformer (what compose() takes) rather than the core's
 * LifecycleTransformer: the core's transformers were built on RxJava 1.1 and do not load with the
 * served RxJava 1.3.8 (rx.Completable.CompletableTransformer is gone).
 */
public class RxAppCompatActivity extends AppCompatActivity {

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    /** Ends the stream when the activity reaches event. */
    public final <T> Observable.Transformer<T, T> bindUntilEvent(final ActivityEvent event) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(lifecycleSubject.filter(new Func1<ActivityEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityEvent e) {
                        return e == event;
                    }
                }));
            }
        };
    }

    /**
     * Ends the stream at the event that closes the state the activity is in when the stream is
     * subscribed: CREATE and STOP end at DESTROY, START and PAUSE at STOP, RESUME at PAUSE.
     */
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(Observable.defer(new Func0<Observable<ActivityEvent>>() {
                    @Override
                    public Observable<ActivityEvent> call() {
                        ActivityEvent now = lifecycleSubject.getValue();
                        final ActivityEvent end;
                        if (now == null || now == ActivityEvent.CREATE || now == ActivityEvent.STOP) {
                            end = ActivityEvent.DESTROY;
                        } else if (now == ActivityEvent.START || now == ActivityEvent.PAUSE) {
                            end = ActivityEvent.STOP;
                        } else if (now == ActivityEvent.RESUME) {
                            end = ActivityEvent.PAUSE;
                        } else {
                            return Observable.error(new OutsideLifecycleException("Cannot bind to Activity lifecycle after it is destroyed."));
                        }
                        return lifecycleSubject.filter(new Func1<ActivityEvent, Boolean>() {
                            @Override
                            public Boolean call(ActivityEvent e) {
                                return e == end;
                            }
                        });
                    }
                }));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
