package app.messaging.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

import g7.a_2;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only a header whose id is 1 is read as the Intent, and a later one replaces an earlier
        // one. Every other header goes to a_2.t. With no field 1, the message holds a null Intent.
        int end = a_2.u(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = a_2.n(parcel);
            if (a_2.i(header) != 1) {
                a_2.t(parcel, header);
            } else {
                intent = (Intent) a_2.c(parcel, header, Intent.CREATOR);
            }
        }
        a_2.h(parcel, end);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
