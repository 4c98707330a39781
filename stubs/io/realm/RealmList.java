// Stand-in for Realm's RealmList: a plain list (Gson and Parcel fill it); the store copies its elements.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
