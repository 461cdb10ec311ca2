/*
 * A parcelable value object for one radio entry: an id, display texts, image URLs, a type code and
 * a list of HostItem entries. It is written to a Parcel and rebuilt from one in a single fixed
 * field order, and equality and hashing depend on the id alone.
 */
package com.pelvolio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Radio implements Parcelable {

    public static final Creator<Radio> CREATOR = new Creator<Radio>() {
        @Override
        public Radio createFromParcel(Parcel in) {
            return new Radio(in);
        }

        @Override
        public Radio[] newArray(int size) {
            return new Radio[size];
        }
    };

    public long id;
    public String name;
    public String description;
    public String logoUrl;
    public String coverUrl;
    public int type;
    public List<HostItem> hostList;

    public Radio() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order in one
     * method without the other shifts every later field.
     */
    protected Radio(Parcel in) {
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        logoUrl = in.readString();
        coverUrl = in.readString();
        type = in.readInt();
        // Pairs with writeTypedList, which records the list size before its items, so the list is
        // rebuilt with the same length.
        hostList = in.createTypedArrayList(HostItem.CREATOR);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        Radio radio = (Radio) o;
        // Only the id is compared, so two entries with the same id but different names or hosts
        // are equal.
        return id == radio.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves; for example, id
        // 4294967297 (high 1, low 1) hashes to 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        // For example, name "News" with id 7 gives "News[7]".
        return String.format("%s[%d]", name, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(logoUrl);
        dest.writeString(coverUrl);
        dest.writeInt(type);
        dest.writeTypedList(hostList);
    }
}
