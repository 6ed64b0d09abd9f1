/*
 * Writes a template's name and path to a Parcel and reads them back, so a TempBean can travel in a
 * Bundle between pages.
 */
package com.solveto.scanningallpurposeworkableversion.data.bean

import android.os.Parcel
import android.os.Parcelable

/** A template that the template page opens: its name and the file it lives in. */
data class TempBean(val name: String, val path: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(path)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TempBean> {
        /**
         * Reads must follow the write order, name then path; a null string read back becomes
         * empty.
         */
        override fun createFromParcel(source: Parcel) = TempBean(source.readString().orEmpty(), source.readString().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<TempBean>(size)
    }
}
