package com.solvobex.voice.listframe;

import com.telroren.listframe.BaseListPresenter;
import com.telroren.listframe.IBaseListView;
import com.telroren.listframe.RefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A list presenter that loads its pages by requests: loadData asks for the page of a refresh
 * mode through {@link #request}, and the requests still running are disposed with the list.
 */
public class AbsListPresenter<T extends IBaseListView> extends BaseListPresenter<T> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public AbsListPresenter(T listView) {
        super(listView);
    }

    public void loadData(RefreshListener.RefreshMode mode) {
        request(mode);
    }

    /**
     * Subclasses send the page request for mode here and report to the list view.
     */
    public void request(RefreshListener.RefreshMode mode) {
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
