package com.ixneno.diabetes.logs;

// This class tells data binding that a particular BindingAdapter will be installed into the
// DataBindingComponent and thus it should generate a similar BindingAdapter for Data Binding usages
// in this library.
public class DataBindingTriggerClass {

}
