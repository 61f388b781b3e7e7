/*
 * Checks single form fields before input is accepted. One group tells whether an EditText holds
 * any non-blank text; another tells whether its text parses as a float, and most of that group
 * also require a value above zero. Each check trims the text, clears the field's error when it
 * passes and returns a boolean for the caller to combine. A failing check sets no error, so an
 * existing error stays until a later pass. The Spinner check reads the selected item instead of
 * typed text.
 */
package com.ixneno.diabetes.logs;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

public class Input_validation {

    public boolean valid = true;
    private Context context;

    public Input_validation(Context context) {
        this.context = context;
    }

    /**
     * Returns true when the trimmed text is non-empty and false when it is blank. For example, "
     * " trims to "" and gives false, while " 7 " gives true and clears the error.
     */
    public boolean isEmptySugarConcentration(EditText et, String str){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;
    }

    /**
     * Passes for any text that Float.parseFloat accepts, including zero, negatives and forms such
     * as "1e2". Blank text throws NumberFormatException and returns false, and unlike the isMin
     * checks there is no lower bound.
     */
    public boolean isValAvgsygcon(EditText et, String s){
        boolean boolNo = false;
        String strEditText = et.getText().toString().trim();
        try {
            Float.parseFloat(strEditText);
            et.setError(null);
            boolNo = true;
        }
        catch(NumberFormatException e){
            boolNo = false;
        }
        return boolNo;
    }

    /**
     * Parses first, then requires a value above zero. "0" and "-3" parse but take the empty branch
     * and stay false, "4.5" returns true and clears the error, and "abc" lands in the catch.
     */
    public boolean isMinSugarConcentration(EditText et, String s){
        boolean boolNo = false;
        String strEditText = et.getText().toString().trim();
        try{
            float num = Float.parseFloat(strEditText);
            // A zero or negative value is rejected by leaving boolNo false, and the field's error
            // stays as it was.
            if(num <= 0) {

            }
            else{
                et.setError(null);
                boolNo = true;
            }

        }
        catch(NumberFormatException e){
            boolNo = false;
        }

        return boolNo;
    }

    public boolean isEmptyAvgsugCon(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;

    }

    /**
     * Only checks that some text is present and does not parse it as a time, so "abc" passes.
     */
    public boolean isEmptytime(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;

    }

    /**
     * Needs a selection: Spinner.getSelectedItem returns null when nothing is selected, and
     * toString would then throw NullPointerException. An item whose text trims to empty gives
     * false, and no error is set because a Spinner has no setError.
     */
    public boolean isEmptyUnitMeasured(Spinner spinner, String s){
        boolean boolEmpty = true;
        String strEditText = spinner.getSelectedItem().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            return boolEmpty;
        return boolEmpty;
    }

    public boolean isEmptyDoage(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;
    }

    public boolean isEmptyMedication(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;
    }

    /**
     * Same parse-then-positive rule as isMinSugarConcentration, so "0.5" passes and "0" fails.
     */
    public boolean isMinDosage(EditText et, String s){
        boolean boolNo = false;
        String strEditText = et.getText().toString().trim();
        try{
            float num = Float.parseFloat(strEditText);
            if(num <= 0) {

            }
            else{
                et.setError(null);
                boolNo = true;
            }

        }
        catch(NumberFormatException e){
            boolNo = false;
        }

        return boolNo;
    }

    /**
     * Pulse gets only the non-blank check; no numeric or range check for it exists in this class.
     */
    public boolean isEmptyPulse(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;

    }

    public boolean isEmptyDiastolicPressure(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;

    }

    /**
     * Same positive-number rule: "80" passes, while "0" or "-80" returns false.
     */
    public boolean isMinDiastolicPressure(EditText et, String s){
        boolean boolNo = false;
        String strEditText = et.getText().toString().trim();
        try{
            float num = Float.parseFloat(strEditText);
            if(num <= 0) {

            }
            else{
                et.setError(null);
                boolNo = true;
            }

        }
        catch(NumberFormatException e){
            boolNo = false;
        }

        return boolNo;
    }

    public boolean isEmptySystolicPressure(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;

    }

    /**
     * Same rule as isMinDiastolicPressure: the text must parse as a float greater than zero.
     */
    public boolean isMinSystolicPressure(EditText et, String s){
        boolean boolNo = false;
        String strEditText = et.getText().toString().trim();
        try{
            float num = Float.parseFloat(strEditText);
            if(num <= 0) {

            }
            else{
                et.setError(null);
                boolNo = true;
            }

        }
        catch(NumberFormatException e){
            boolNo = false;
        }

        return boolNo;
    }

    public boolean isEmptyWeight(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;

    }

    /**
     * "0.0" parses to zero and fails, and "72.5" passes and clears the error.
     */
    public boolean isMinWeight(EditText et, String s){
        boolean boolNo = false;
        String strEditText = et.getText().toString().trim();
        try{
            float num = Float.parseFloat(strEditText);
            if(num <= 0) {

            }
            else{
                et.setError(null);
                boolNo = true;
            }

        }
        catch(NumberFormatException e){
            boolNo = false;
        }

        return boolNo;
    }

    public boolean isEmptyFoodName(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;
    }

    /**
     * Grams are only checked for presence, so non-numeric text such as "ten" returns true.
     */
    public boolean isEmptyFoodGrams(EditText et, String s){
        boolean boolEmpty = true;
        String strEditText = et.getText().toString().trim();
        if(strEditText.isEmpty())
            boolEmpty = false;
        else
            et.setError(null);
        return boolEmpty;
    }
}
