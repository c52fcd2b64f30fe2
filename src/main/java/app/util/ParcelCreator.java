/*
 * Turns safe-parcel encoded bytes back into objects and writes one request type out in the same
 * format. A single Parcelable.Creator serves 30 types: the integer passed to the constructor
 * picks, in both createFromParcel and newArray, which type is decoded or which array type is
 * allocated. Codes 0 to 28 each have their own branch, and every other value falls into the
 * default branch, which builds tracking.LocationSettings. Each header-based branch follows the
 * same path: read the object header to learn where the object ends, loop over tagged fields until
 * that end, skip tags it does not know, check the position landed exactly on the end, then call
 * the target constructor. Fields missing from the parcel keep the default value each branch sets
 * up before its loop. writeToParcel is the encoding side for service.ConnectRequest, and its field
 * numbers mirror those read back in branch 17.
 */
package app.util;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import common.AuthState;
import common.ConnectionState;
import common.ErrorDetail;
import common.FeatureInfo;
import common.VersionInfo;
import output.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/** One creator shared by several parcelable types; {@link #type} selects the type that is read or allocated. */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. It is final and set once, so one
     * instance always decodes the same type. Any value outside 0 to 28, negatives included,
     * selects the LocationSettings branch in both methods.
     */
    public final int type;

    /**
     * No range check is done here. An unexpected code does not fail; it quietly produces
     * LocationSettings objects.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Encodes a ConnectRequest as one header-framed object, one tagged field per member. The field
     * ids here must stay in step with branch 17 of createFromParcel, or a round trip will drop or
     * misplace values. Field 9 is never written, and branch 17 sends id 9 to skipUnknownField, so
     * both sides agree that the slot is unused.
     */
    public static void writeToParcel(service.ConnectRequest connectRequest, Parcel parcel, int flags) {
        // Writes a placeholder object header and returns its start position, which finishHeader
        // needs later to fill in the object's total length.
        int start = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, connectRequest.version);
        SafeParcelWriter.writeInt(parcel, 2, connectRequest.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, connectRequest.clientVersion);
        SafeParcelWriter.writeString(parcel, 4, connectRequest.callingPackage);
        SafeParcelWriter.writeBinder(parcel, 5, connectRequest.accountBinder);
        // Passes flags through so that nested Scope parcelables are written with the caller's
        // write flags, as the Parcelable contract expects.
        SafeParcelWriter.writeTypedArray(parcel, 6, connectRequest.scopes, flags);
        SafeParcelWriter.writeBundle(parcel, 7, connectRequest.extras);
        // A null account is handled by the writer's own rules for null fields. Branch 17 then
        // leaves account at its null default if the field is absent.
        SafeParcelWriter.writeParcelable(parcel, 8, connectRequest.account, flags);
        // Id 9 is skipped on purpose. Ids 10 and 11 carry the two FeatureInfo arrays that branch
        // 17 reads back into defaultFeatures and apiFeatures.
        SafeParcelWriter.writeTypedArray(parcel, 10, connectRequest.defaultFeatures, flags);
        SafeParcelWriter.writeTypedArray(parcel, 11, connectRequest.apiFeatures, flags);
        SafeParcelWriter.writeBoolean(parcel, 12, connectRequest.connectionless);
        SafeParcelWriter.writeInt(parcel, 13, connectRequest.reason);
        SafeParcelWriter.writeBoolean(parcel, 14, connectRequest.telemetryEnabled);
        SafeParcelWriter.writeString(parcel, 15, connectRequest.attributionTag);
        // Must be the last call. It back-fills the length measured from start, and
        // validateObjectHeader on the reading side uses that length to compute where the object
        // ends.
        SafeParcelWriter.finishHeader(parcel, start);
    }

    /**
     * The returned object is typed as Object because the concrete class depends on type. Every
     * header-based branch consumes exactly one object's bytes and leaves the parcel positioned
     * just past it, so callers can read several values one after another.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case is a separate decoder. Adding a type means adding a matching case here and in
        // newArray, or the two methods will disagree for that code.
        switch (this.type) {
            case 0: {
                // Reads the object header and returns the absolute end position of this object's
                // bytes. The loop below uses that bound so it never reads into whatever follows in
                // the parcel.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                int value = 0;
                // Fields may arrive in any order. If an id repeats, the later value overwrites the
                // earlier one because each case simply assigns.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, which hold the
                    // field id. For example, a header of 0x00040002 yields id 2, while the upper
                    // half gives the payload size that the read helpers use.
                    char field = (char) header;
                    if (field == 1) {
                        token = SafeParcelReader.createString(parcel, header);
                    } else if (field != 2) {
                        // Unknown ids are skipped by their declared size rather than rejected, so
                        // a sender with extra fields can still be read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                // Fails the read when the loop stopped anywhere other than exactly at end, for
                // instance when a field's declared size disagrees with what its reader consumed.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Missing fields produce a null token and a value of 0.
                return new TokenInfo(token, value);
            }
            // Nine fields: ids 2, 3, 5, 8, 9 and 10 are booleans, 4 is a string, 6 a float and 7
            // an int. Id 1 is not handled, so it goes to the skip path.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float ratio = 0.0f;
                int count = 0;
                String text = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            ratio = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        // The char escapes are just numbers: '\b' is 8, '\t' is 9 and '\n' is 10.
                        // They match the id computed by the char cast.
                        case '\b':
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            fifthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            sixthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow field id order (2, 3, 4, 5, 6, 7, 8, 9, 10), so
                // each local maps to its position, not to its name.
                return new settings.ToggleSettings(firstFlag, secondFlag, text, thirdFlag, ratio, count, fourthFlag, fifthFlag, sixthFlag);
            }
            // Two strings under ids 1 and 2. Either may stay null when absent.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new pairs.StringPair(first, second);
            }
            // The same wire layout as branch 0 (string at id 1, int at id 2), but it builds
            // pairs.StringIntPair. Only the type code tells the two apart.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new pairs.StringIntPair(text, number);
            }
            // Twelve fields under ids 1 to 12. The expiration time is a long under id 8, and the
            // scope list, under id 10, is decoded element by element with Scope.CREATOR.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                String givenName = null;
                String familyName = null;
                // Kept as a raw ArrayList because createTypedList returns a list typed to the
                // creator's element type, and the constructor receives it unchanged.
                ArrayList scopes = null;
                int versionCode = 0;
                long expirationTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // Nested parcelables are read through their own CREATOR within this
                            // field's size, so a malformed Uri is contained by the field bounds.
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            expirationTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        // '\t' is 9, '\n' is 10 and '\f' is 12. Id 11 is written as a plain
                        // number.
                        case '\t':
                            obfuscatedId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            familyName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, scopes, givenName, familyName);
            }
            // A single Intent under id 1 is wrapped in holders.IntentHolder. If the id is missing,
            // the holder receives null.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new holders.IntentHolder(intent);
            }
            // This branch has no object header or field loop. It reads one strong binder straight
            // from the current position, so its wire format is not tagged, and ensureAtEnd does
            // not apply to it.
            case 6:
                return new holders.BinderHolder(parcel.readStrongBinder());
            // Builds a Scope from a version code (id 1) and a URI string (id 2).
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        scopeUri = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Scope(versionCode, scopeUri);
            }
            // Status uses ids 1 to 4 for its data, plus id 1000 for the version code. Id 1000
            // still fits in the 16-bit field id, so it arrives through the same char cast.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                int versionCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                ErrorDetail errorDetail = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        statusMessage = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 4) {
                        errorDetail = (ErrorDetail) SafeParcelReader.createParcelable(parcel, header, ErrorDetail.CREATOR);
                    } else if (field != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        versionCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The version code comes first in the constructor even though it has the highest
                // field id.
                return new Status(versionCode, statusCode, statusMessage, pendingIntent, errorDetail);
            }
            // An int id (field 1) and a name (field 2) build service.ClientIdentity, the element
            // type of the client lists in branches 24 and 26.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int id = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        id = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        name = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new service.ClientIdentity(id, name);
            }
            // Reads a version and a list whose elements are decoded by
            // service.ConsentRecord.CREATOR, so each element is framed with its own object header
            // inside field 2.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        records = SafeParcelReader.createTypedList(parcel, header, service.ConsentRecord.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new service.ValidationList(version, records);
            }
            // Nine fields: ints at ids 1, 2, 3 and 8, longs at 4 and 5, strings at 6 and 7, and an
            // int at 9.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long startTime = 0;
                long endTime = 0;
                int kind = 0;
                int result = 0;
                int code = 0;
                int source = 0;
                String label = null;
                String detail = null;
                // Unlike the other ints, this one defaults to -1, so a record without id 9 reaches
                // the constructor with index -1 rather than 0.
                int index = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            result = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            detail = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            source = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            index = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes source (id 8) and index (id 9) after the two strings,
                // matching id order.
                return new service.ConsentRecord(kind, result, code, startTime, endTime, label, detail, source, index);
            }
            // Combines a version, an android.accounts.Account, an int of flags and a nested
            // GoogleSignInAccount. The nested value is itself decoded with its own header, as in
            // branch 4 of this creator's layout.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                Account account = null;
                // This flags local holds field 3's value and is unrelated to Parcelable write
                // flags.
                int flags = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        flags = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        signInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new service.AccountRequest(version, account, flags, signInAccount);
            }
            // Version (1), binder (2), ErrorDetail (3) and two booleans (4 and 5). readIBinder
            // returns the binder embedded within the field.
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                ErrorDetail errorDetail = null;
                IBinder binder = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (field == 3) {
                        errorDetail = (ErrorDetail) SafeParcelReader.createParcelable(parcel, header, ErrorDetail.CREATOR);
                    } else if (field == 4) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder and error detail are passed together. Either may be null when its
                // field is absent.
                return new service.ServiceBinding(version, binder, errorDetail, firstFlag, secondFlag);
            }
            // Version, two booleans and two ints under ids 1 to 5. The result is the type that
            // branch 16 nests under its id 1.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int version = 0;
                int firstLimit = 0;
                int secondLimit = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        firstLimit = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondLimit = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new service.FeatureFlags(version, firstFlag, secondFlag, firstLimit, secondLimit);
            }
            // Extras bundle (1), FeatureInfo array (2), int (3) and a nested PermissionRequest
            // (4), which has the layout decoded in branch 16.
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle extras = null;
                FeatureInfo[] features = null;
                int count = 0;
                service.PermissionRequest permissionRequest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // createBundle reads a length-framed Bundle from within this field.
                        extras = SafeParcelReader.createBundle(parcel, header);
                    } else if (field == 2) {
                        // The cast is needed because createTypedArray returns an array typed to
                        // the creator's element type, and the constructor takes FeatureInfo[].
                        features = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                    } else if (field == 3) {
                        count = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        permissionRequest = (service.PermissionRequest) SafeParcelReader.createParcelable(parcel, header, service.PermissionRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new service.ResolutionPayload(extras, features, count, permissionRequest);
            }
            // Nested FeatureFlags (1), two booleans (2 and 3), an int (5) and two int arrays (4
            // and 6). The arrays are decoded by hand rather than through a helper.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                int count = 0;
                boolean secondFlag = false;
                service.FeatureFlags featureFlags = null;
                int[] firstIds = null;
                int[] secondIds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Nested decoding goes through FeatureFlags.CREATOR, which reads its
                            // own header, so the outer loop resumes after it.
                            featureFlags = (service.FeatureFlags) SafeParcelReader.createParcelable(parcel, header, service.FeatureFlags.CREATOR);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // An empty field stands for a null array; otherwise skip to the field's end after reading.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                firstIds = null;
                                break;
                            } else {
                                // createIntArray reads a length int followed by that many ints.
                                // Moving to position + size afterwards makes the next header read
                                // start exactly at the field's end. For example, a two-element
                                // array occupies 4 + 8 = 12 bytes, so size is 12 and the position
                                // becomes position + 12.
                                firstIds = parcel.createIntArray();
                                parcel.setDataPosition(position + size);
                                break;
                            }
                        case 5:
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            // Field 6 follows the same rule as field 4: a size of 0 gives a null
                            // array, and otherwise the array is read and the position is jumped to
                            // the field's end.
                            int secondSize = SafeParcelReader.readSize(parcel, header);
                            int secondPosition = parcel.dataPosition();
                            if (secondSize == 0) {
                                secondIds = null;
                                break;
                            } else {
                                secondIds = parcel.createIntArray();
                                parcel.setDataPosition(secondPosition + secondSize);
                                break;
                            }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor argument order (flags object, two booleans, first array, count,
                // second array) does not follow field id order. Reordering it would swap values
                // silently, since most of them share types.
                return new service.PermissionRequest(featureFlags, firstFlag, secondFlag, firstIds, count, secondIds);
            }
            // The counterpart of writeToParcel: the same ids 1 to 8 and 10 to 15, with id 9
            // treated as unknown.
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Starts from the shared default scope array, so a parcel without field 6 yields
                // that array rather than null.
                Scope[] scopes = service.ConnectRequest.DEFAULT_SCOPES;
                // A fresh Bundle is used, so a parcel without field 7 still gives the constructor
                // a non-null extras value.
                Bundle extras = new Bundle();
                FeatureInfo[] fallbackFeatures = service.ConnectRequest.DEFAULT_FEATURES;
                // Both feature arrays start as the same default array reference. Whichever of
                // fields 10 or 11 is absent keeps that shared reference.
                FeatureInfo[] defaultFeatures = fallbackFeatures;
                String callingPackage = null;
                String attributionTag = null;
                Account account = null;
                FeatureInfo[] apiFeatures = fallbackFeatures;
                IBinder accountBinder = null;
                int version = 0;
                int reason = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean connectionless = false;
                boolean telemetryEnabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            callingPackage = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            accountBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case '\b':
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 is listed only to send it to the skip path along with every unknown
                        // id, matching its absence in writeToParcel. The cases after default are
                        // still reachable, because a switch jumps by label, not by position.
                        case '\t':
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        case '\n':
                            defaultFeatures = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                            break;
                        case '\f':
                            connectionless = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        // '\r' is 13, the reason field written at id 13.
                        case '\r':
                            reason = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            telemetryEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            attributionTag = SafeParcelReader.createString(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field id order, with id 9 omitted, which mirrors the write
                // order exactly.
                return new service.ConnectRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, connectionless, reason, telemetryEnabled, attributionTag);
            }
            // Version (1), error code (2), a resolution PendingIntent (3) and a message (4) build
            // ErrorDetail, the type nested in branches 8 and 13.
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                PendingIntent resolution = null;
                String message = null;
                int errorCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        errorCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        resolution = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        message = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the error code before the PendingIntent, matching id
                // order.
                return new ErrorDetail(version, errorCode, resolution, message);
            }
            // Name (1), an int version (2) and a long version (3) make up FeatureInfo, the element
            // type of the arrays in branches 15 and 17.
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A missing field 3 leaves -1, which keeps an absent long version distinct from an
                // explicit 0.
                long version = -1;
                int oldVersion = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        oldVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int from field 2 comes first here, then the name, then the long.
                return new FeatureInfo(oldVersion, name, version);
            }
            // Six fields: the name (1), booleans at 2, 3, 5 and 6, and a binder at 4. The
            // constructor receives them in id order.
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                String name = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AuthState(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            // Boolean (1), string (2) and two ints (3 and 4).
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int firstValue = 0;
                boolean flag = false;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        firstValue = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondValue = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is int, int, string, boolean, which is the reverse of how
                // the fields begin. Map by local name, not by position in the parcel.
                return new VersionInfo(firstValue, secondValue, text, flag);
            }
            // Name (1), binder (2) and two booleans (3 and 4), passed to ConnectionState in id
            // order.
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (field == 3) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionState(name, binder, firstFlag, secondFlag);
            }
            // Wraps one Status, decoded with its own header under id 1, into
            // location.StatusResult. If the field is missing, the result holds null.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new location.StatusResult(status);
            }
            // Only ids 1 and 5 to 10 are read. Ids 2 to 4 land on the skip path like any unknown
            // field.
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                List defaultClients = location.LocationParams.DEFAULT_CLIENTS;
                LocationRequest locationRequest = null;
                String tag = null;
                String moduleId = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                // Starts with the shared default client list, so a parcel without field 5 passes
                // that same list object rather than null.
                List clients = defaultClients;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        locationRequest = (LocationRequest) SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    } else if (field == 5) {
                        // Each element is decoded by ClientIdentity.CREATOR, the type produced by
                        // branch 9.
                        clients = SafeParcelReader.createTypedList(parcel, header, service.ClientIdentity.CREATOR);
                    } else if (field == 6) {
                        tag = SafeParcelReader.createString(parcel, header);
                    } else if (field == 7) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 8) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 9) {
                        thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 10) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        moduleId = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The moduleId from the highest id (10) is passed last, after the three booleans
                // from ids 7 to 9.
                return new location.LocationParams(locationRequest, clients, tag, firstFlag, secondFlag, thirdFlag, moduleId);
            }
            // A mode int (1), nested LocationParams (2, the branch 24 type), three binders (3, 5
            // and 6) and a PendingIntent (4).
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The mode defaults to 1, not 0, when field 1 is absent.
                int mode = 1;
                IBinder firstBinder = null;
                PendingIntent pendingIntent = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                location.LocationParams locationParams = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            mode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            locationParams = (location.LocationParams) SafeParcelReader.createParcelable(parcel, header, location.LocationParams.CREATOR);
                            break;
                        case 3:
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            thirdBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches id order: mode, params, first binder, pending intent,
                // then the second and third binders.
                return new location.GeofenceRequest(mode, locationParams, firstBinder, pendingIntent, secondBinder, thirdBinder);
            }
            // Settings (1), a client list (2) and a tag (3). The first two default to shared
            // values from location.SessionInfo when absent.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                tracking.LocationSettings locationSettings = location.SessionInfo.DEFAULT_SETTINGS;
                List clients = location.SessionInfo.DEFAULT_CLIENTS;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // The nested settings are decoded by tracking.LocationSettings.CREATOR,
                        // which uses the layout shown in the default branch below.
                        locationSettings = (tracking.LocationSettings) SafeParcelReader.createParcelable(parcel, header, tracking.LocationSettings.CREATOR);
                    } else if (field == 2) {
                        clients = SafeParcelReader.createTypedList(parcel, header, service.ClientIdentity.CREATOR);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        tag = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new location.SessionInfo(locationSettings, clients, tag);
            }
            // The same shape as branch 25 but smaller: mode (default 1), nested SessionInfo (2)
            // and two binders (3 and 4).
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int mode = 1;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                location.SessionInfo sessionInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        mode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        sessionInfo = (location.SessionInfo) SafeParcelReader.createParcelable(parcel, header, location.SessionInfo.CREATOR);
                    } else if (field == 3) {
                        firstBinder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondBinder = SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new location.SessionRequest(mode, sessionInfo, firstBinder, secondBinder);
            }
            // Every field has a non-zero or maximal default, so a parcel carrying only some fields
            // still produces a fully populated request. Fields 1 to 8 override these defaults
            // individually.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int priority = 102;
                long interval = 3600000L;
                long fastestInterval = 600000L;
                float smallestDisplacement = 0.0f;
                long maxWaitTime = 0L;
                // Integer.MAX_VALUE and Long.MAX_VALUE below are the defaults used when ids 6 and
                // 5 are absent.
                int numUpdates = Integer.MAX_VALUE;
                boolean explicitFastestInterval = false;
                long expirationTime = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            priority = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            interval = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            fastestInterval = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            explicitFastestInterval = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            expirationTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            numUpdates = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\b':
                            maxWaitTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order except for the boolean from id 4, which sits right
                // after the two intervals, consistent with its id, and before expirationTime (id
                // 5).
                return new LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expirationTime, numUpdates, smallestDisplacement, maxWaitTime);
            }
            // Reached for every type value not matched above, negative numbers included. It
            // decodes tracking.LocationSettings, the type nested in branch 26.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long minInterval = 50;
                // enabled defaults to true, so only an explicit false in field 1 turns it off.
                boolean enabled = true;
                float threshold = 0.0f;
                long expiration = Long.MAX_VALUE;
                int maxUpdates = Integer.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        minInterval = SafeParcelReader.readLong(parcel, header);
                    } else if (field == 3) {
                        threshold = SafeParcelReader.readFloat(parcel, header);
                    } else if (field == 4) {
                        expiration = SafeParcelReader.readLong(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        maxUpdates = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is enabled, minInterval, threshold, expiration,
                // maxUpdates, which matches ids 1 to 5.
                return new tracking.LocationSettings(enabled, minInterval, threshold, expiration, maxUpdates);
            }
        }
    }

    /**
     * Allocates an array of the same class that createFromParcel builds for this type, with every
     * element null. The mapping must stay in step with createFromParcel, or arrays unparcelled
     * through this creator will fail with a type mismatch.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case number must name the same class as the constructor call in the matching
        // createFromParcel case.
        switch (this.type) {
            case 0:
                return new TokenInfo[size];
            case 1:
                return new settings.ToggleSettings[size];
            case 2:
                return new pairs.StringPair[size];
            case 3:
                return new pairs.StringIntPair[size];
            case 4:
                return new GoogleSignInAccount[size];
            case 5:
                return new holders.IntentHolder[size];
            case 6:
                return new holders.BinderHolder[size];
            case 7:
                return new Scope[size];
            case 8:
                return new Status[size];
            case 9:
                return new service.ClientIdentity[size];
            case 10:
                return new service.ValidationList[size];
            case 11:
                return new service.ConsentRecord[size];
            case 12:
                return new service.AccountRequest[size];
            case 13:
                return new service.ServiceBinding[size];
            case 14:
                return new service.FeatureFlags[size];
            case 15:
                return new service.ResolutionPayload[size];
            case 16:
                return new service.PermissionRequest[size];
            case 17:
                return new service.ConnectRequest[size];
            case 18:
                return new ErrorDetail[size];
            case 19:
                return new FeatureInfo[size];
            case 20:
                return new AuthState[size];
            case 21:
                return new VersionInfo[size];
            case 22:
                return new ConnectionState[size];
            case 23:
                return new location.StatusResult[size];
            case 24:
                return new location.LocationParams[size];
            case 25:
                return new location.GeofenceRequest[size];
            case 26:
                return new location.SessionInfo[size];
            case 27:
                return new location.SessionRequest[size];
            case 28:
                return new LocationRequest[size];
            // Like createFromParcel, any code outside 0 to 28 gets a LocationSettings array.
            default:
                return new tracking.LocationSettings[size];
        }
    }
}
