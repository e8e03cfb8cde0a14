/*
 * Parcelable holder for a named image URI plus an optional cached URI; writeToParcel and CREATOR
 * must handle name, uri and cacheUri in the same order.
 */
package com.melnotra.gztq.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
class Image(var name: String = "", var uri: Uri, var cacheUri: Uri? = null) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(uri, flags)
        parcel.writeParcelable(cacheUri, flags)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image {
                // The name and first URI are asserted non-null, so a parcel without them throws,
                // while cacheUri may come back null.
                return Image(
                    source.readString()!!,
                    source.readParcelable<Uri>(Image::class.java.classLoader)!!,
                    source.readParcelable<Uri?>(Image::class.java.classLoader)
                )
            }
            
            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
