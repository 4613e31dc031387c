/*
 * A search bar view with a text field and a back button, inflated from its own layout into this
 * LinearLayout. The back button hides the keyboard and finishes the hosting activity. The
 * keyboard's search action hides the keyboard and hands the typed text to getSearch. A Realm
 * instance is held while the view is attached: opened in the constructor, closed on detach and
 * reopened on reattach. A host can register a StoreSearchViewListener, whose onHisRefresh is
 * called when the search state is reset.
 */
package com.quanevo.huishe.store.search;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;

import io.realm.Realm;

public class StoreSearchView extends LinearLayout implements View.OnClickListener {

    private String shopId = "";

    private EditText etInput;
    private ImageView btnBack;
    private Context mContext;
    private Boolean isShow = false;

    private Request<String> request;
    private MyApplication app;
    private Realm realm;
    private String type = "0";
    private StoreSearchViewListener mListener;

    /**
     * The context must be an Activity, because onClick and hideKeyboard cast it to one.
     */
    public StoreSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflates with this view as parent so the layout's children become its own; initViews
        // relies on that, since it finds them by id.
        LayoutInflater.from(context).inflate(R.layout.view_store_search, this);
        // A Realm instance is opened per view and is closed when the view is detached from its window.
        realm = Realm.getDefaultInstance();
        app = (MyApplication) context.getApplicationContext();
        initViews();
    }

    public void setStoreSearchViewListener(StoreSearchViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers a view that is detached and then attached again: onDetachedFromWindow closed the
        // instance, so a fresh one is opened here.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closed before super, so the instance does not outlive the view's attachment; the null
        // and isClosed checks make a repeated detach harmless.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDetachedFromWindow();
    }

    private void initViews() {
        etInput = (EditText) findViewById(R.id.search_et_input);
        btnBack = (ImageView) findViewById(R.id.search_back_btn);

        btnBack.setOnClickListener(this);

        etInput.addTextChangedListener(new EditChangedListener());
        //软键盘的搜索键
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, while
                // any other action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    getSearch(etInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }


    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void getSearch(String keyString) {
    }

    /**
     * Callbacks a host implements; onHisRefresh is called from notifyStartSearching when a
     * listener has been set.
     */
    public interface StoreSearchViewListener {
        void onHisRefresh();

        String getShopId();

        String getType();
    }


    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through the switch with
        // no effect.
        switch (v.getId()) {
            case R.id.search_back_btn:
                hideKeyboard();
                ((Activity) mContext).finish();
                break;
        }
    }

    private void hideKeyboard() {
        // Nothing is hidden when no view has focus or the focused view has no window token;
        // checking focus first also avoids calling getWindowToken on null.
        if (((Activity) mContext).getCurrentFocus() != null &&
                ((Activity) mContext).getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Clears isShow and the input, lets a registered listener refresh, then toggles the soft
     * keyboard, which hides it if it is shown and shows it if it is hidden.
     */
    private void notifyStartSearching() {
        isShow = false;
        etInput.setText("");

        if (mListener != null) {
            mListener.onHisRefresh();
        }

        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
