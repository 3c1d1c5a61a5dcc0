/*
 * Optional recording callbacks; each defaults to doing nothing.
 */
package com.example.newenergy.labage.interfaces;

public interface RecordInfoListener {

    default void onTimeUpdate(String time){

    };

    default void onAddWaveData(short data){

    };
    default void onBreakUp(){

    };
}
