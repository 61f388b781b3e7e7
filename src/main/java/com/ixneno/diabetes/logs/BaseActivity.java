package com.ixneno.diabetes.logs;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the data-binding screens. setBinding creates the binding, so it runs before setToolbar
 * and init, which both use it.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        setToolbar();
        init();
    }

    public abstract void setBinding();

    public abstract void init();

    public abstract void setToolbar();
}
