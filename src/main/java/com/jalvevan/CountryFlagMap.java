/*
 * Builds a lookup table from country keys to a pair of resources: a flag drawable and a country
 * name string. The keys are produced at construction by two different static decoders, which
 * alternate line by line. ViewUtils keeps one instance of this table and uses it for both the flag
 * lookup and the name lookup.
 */
package com.jalvevan;

import com.jalvevan.observable.ObservablePair;

import java.util.HashMap;

final class CountryFlagMap extends HashMap<String, Dimensions> {
    /**
     * Adds 27 entries with put. If two keys decode to the same text, the later put silently
     * replaces the earlier entry. Keys not added here are simply absent, and callers must handle a
     * null result from get.
     */
    CountryFlagMap() {
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_australia, R.string.australia));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_bulgaria, R.string.bulgaria));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_canada, R.string.canada));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_czech_republic, R.string.czech_republic));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_france, R.string.france));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_germany, R.string.germany));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_spain, R.string.spain));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_ireland, R.string.ireland));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_italy, R.string.italy));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_japan, R.string.japan));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_hong_kong, R.string.hong_kong));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_latvia, R.string.latvia));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_lithuania, R.string.lithuania));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_luxembourg, R.string.luxembourg));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_malaysia, R.string.malaysia));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_netherlands, R.string.netherlands));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_new_zealand, R.string.new_zealand));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_romania, R.string.romania));
        // The name resource here is russian_federation, not a plain country name, so this entry's
        // name differs in form from its neighbours.
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_russia, R.string.russian_federation));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_singapore, R.string.singapore));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_sweden, R.string.sweden));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_switzerland, R.string.switzerland));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_ukraine, R.string.ukraine));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_united_kingdom, R.string.united_kingdom));
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_united_states, R.string.usa));
        put(StringCipher.unscramble(""), new Dimensions(R.drawable.ic_flag_vietnam, R.string.vietnam));
        // This is the last of the 27 entries. A new country needs both a drawable and a string
        // resource to exist before it can be added.
        put(ObservablePair.decodeString(""), new Dimensions(R.drawable.ic_flag_south_africa, R.string.south_africa));
    }
}
