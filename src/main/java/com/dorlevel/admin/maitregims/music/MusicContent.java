/*
 * Builds a fixed, in-memory catalogue of songs once, when the class is first initialized, and
 * exposes it through one shared static list. Each entry bundles a drawable resource id for its
 * cover with a title, an artist text and a duration. Readers get an entry's data through plain
 * getters.
 */
package com.dorlevel.admin.maitregims.music;

import com.dorlevel.admin.maitregims.R;

import java.util.ArrayList;
import java.util.List;

public class MusicContent {

    /**
     * The final keyword fixes only the reference. The ArrayList itself can still be changed by any
     * caller, and its order follows the add calls below, so index 0 is the first song added.
     */
    public static final List<MusicItem> ITEMS = new ArrayList<MusicItem>();

    static {
        // Runs once during class initialization, before any read of ITEMS. Several entries reuse
        // the same cover drawable, and nothing checks for duplicates.
        ITEMS.add(new MusicItem(R.drawable.curva, "Corazón", "Maître Gims", 206));
        ITEMS.add(new MusicItem(R.drawable.mina, "Bella", "Maitre Gims", 207));
        ITEMS.add(new MusicItem(R.drawable.dirou, "Brisé", "Maître Gims", 204));
        ITEMS.add(new MusicItem(R.drawable.dirou, "Laissez Passer", "Maître Gims", 255));
        // The artist text is joined from pieces into one string of the form "A ft. B". The title
        // is stored with its trailing space as written.
        ITEMS.add(new MusicItem(R.drawable.laisse, "Mi Gna ", "Maître GIMS" + " ft. " +  "Super Sako, Hayko", 201));
        ITEMS.add(new MusicItem(R.drawable.carino, "Tout donner", "Maître Gims", 256));
        ITEMS.add(new MusicItem(R.drawable.carino, "Te Quiero", "Maître GIMS", 61));
        ITEMS.add(new MusicItem(R.drawable.dirou, "Sapés comme jamais", "Maître Gims" + " ft. " + "Niska", 195));
        ITEMS.add(new MusicItem(R.drawable.curva, "Ca décoiffe", "Maître Gims" + " ft. " + "Black M, Jr O Crom", 263));
        ITEMS.add(new MusicItem(R.drawable.mina, "Ce soir ne sors pas", "Lacrim, Maître GIMS", 250));
        ITEMS.add(new MusicItem(R.drawable.dirou, "Contradiction", "Maître Gims" + " ft. " + "Barack Adama", 205));
        ITEMS.add(new MusicItem(R.drawable.dirou, "Je Te Pardonne", "Maître Gims (Feat. Sia)", 200));
        ITEMS.add(new MusicItem(R.drawable.laisse, "Intro", "Maître GIMS", 68));
        ITEMS.add(new MusicItem(R.drawable.carino, "La même", "Maître Gims" + " ft. " + "Vianney", 195));
        ITEMS.add(new MusicItem(R.drawable.carino, "Tu Ne Le Vois Pas", "Maître GIMS feat Dadju", 253));
        ITEMS.add(new MusicItem(R.drawable.dirou, "Ma direction", "Sexion d'Assaut", 256));
        ITEMS.add(new MusicItem(R.drawable.carino, "Désolé", "Sexion d'Assaut", 261));
        ITEMS.add(new MusicItem(R.drawable.carino, "Est-ce que tu m'aimes", "Maître GIMS", 209));
        ITEMS.add(new MusicItem(R.drawable.laisse, "Ma Beauté", "Maître GIMS", 182));
        ITEMS.add(new MusicItem(R.drawable.dirou, "J'me tire", "Maître Gims" + " ft. " +  "Niska", 253));
    }

    /**
     * Value holder whose four fields are set only in the constructor. Nothing validates them, so a
     * null title or artist, or any duration, is stored and returned unchanged.
     */
    public static class MusicItem {

        private final int mCover;
        private final String mTitle;
        private final String mArtist;
        private final long mDuration;

        public MusicItem(int cover, String title, String artist, long duration) {
            this.mCover = cover;
            this.mTitle = title;
            this.mArtist = artist;
            this.mDuration = duration;
        }

        /**
         * Returns the resource id exactly as passed in. Turning it into an image is left to the
         * caller.
         */
        public int getCover() {
            return mCover;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getArtist() {
            return mArtist;
        }

        public long getDuration() {
            return mDuration;
        }

    }

}
