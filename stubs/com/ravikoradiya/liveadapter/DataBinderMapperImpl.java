/*
 * Stand-in for the mapper of LiveAdapter, which no registry serves: like the base adapters'
 * mapper, it maps none of this app's layouts.
 */
package com.ravikoradiya.liveadapter;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
