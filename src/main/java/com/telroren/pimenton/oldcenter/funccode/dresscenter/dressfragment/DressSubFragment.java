/*
 * Shows one dress type's items as a plain list of names and, on a tap, previews and saves the
 * chosen item through the hosting DressCenterActivity. The type comes from the arguments set by
 * newInstance. onViewCreated fetches the list into items and redraws, and ItemAdapter reads items
 * and routes taps to wear. Both requests are held in disposables until onDestroyView clears them.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.http.CommonParams;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.DressCenterActivity;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.http.api.client.ApiManager;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One tab of the dress-up centre: the dress items of one dress type (intf/userGrow/dressList).
 * Tapping an item previews it on the page (showDress) and wears it (intf/userGrow/saveAttire);
 * once the backend has it the page reloads the user's dress-up.
 */
public class DressSubFragment extends Fragment {

    /**
     * Also the request key for the type, in both the list request and the save request.
     */
    private static final String ARG_TYPE = "dressUpType";
    private static final String ARG_WEALTH_LEVEL = "wealthLevel";

    /**
     * Filled only by the list response and read by ItemAdapter; it is replaced wholesale on each
     * load.
     */
    private final List<DressUpResponse.JsonListBean.ListBean> items = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RecyclerView recyclerView;

    public static DressSubFragment newInstance(String dressUpType, int wealthLevel) {
        DressSubFragment fragment = new DressSubFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, dressUpType);
        args.putInt(ARG_WEALTH_LEVEL, wealthLevel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code with no layout file: one vertical list.
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new ItemAdapter());
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Map<String, Object> params = new HashMap<>();
        // requireArguments throws IllegalStateException when the fragment was built without
        // newInstance.
        params.put(ARG_TYPE, requireArguments().getString(ARG_TYPE));
        disposables.add(ApiManager.getApi().getDressList(CommonParams.toJsonRequestBody(params))
                .compose(RxSchedulers.<DressUpResponse>applyIoSchedulers())
                .subscribeWith(new BaseObserver<DressUpResponse>() {
                    @Override
                    public void onNext(DressUpResponse response) {
                        items.clear();
                        // A missing jsonList or list leaves items empty, so the page shows no rows
                        // rather than failing.
                        if (response.getJsonList() != null && response.getJsonList().getList() != null) {
                            items.addAll(response.getJsonList().getList());
                        }
                        // The whole list was replaced, so every row is rebound.
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container usable when the view is created again,
        // while cancelling callbacks that would touch the old recyclerView.
        disposables.clear();
        super.onDestroyView();
    }

    private void wear(DressUpResponse.JsonListBean.ListBean dress) {
        // The cast throws ClassCastException unless the host is DressCenterActivity.
        final DressCenterActivity page = (DressCenterActivity) requireActivity();
        // The preview shows before the backend answers; only a successful save triggers
        // refreshData, and a failed one is just logged by BaseObserver.
        page.showDress(dress);
        Map<String, Object> params = new HashMap<>();
        params.put("dressId", dress.getDressId());
        params.put(ARG_TYPE, dress.getType());
        disposables.add(ApiManager.getApi().saveAttire(CommonParams.toJsonRequestBody(params))
                .compose(RxSchedulers.<String>applyIoSchedulers())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onNext(String saved) {
                        page.refreshData();
                    }
                }));
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView name = new TextView(parent.getContext());
            name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(name) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final DressUpResponse.JsonListBean.ListBean dress = items.get(position);
            ((TextView) holder.itemView).setText(dress.getDressName());
            // Set on every bind, so a recycled row wears the item now bound to it, not its
            // previous one.
            holder.itemView.setOnClickListener(v -> wear(dress));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
