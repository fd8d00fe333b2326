/*
 * Groups the download configuration categories under one marker interface, so an audio or subtitle
 * option can be passed around as a single ConfigType.
 */
package ir.belvivia.garvino.ui.download.config.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface ConfigType {

    public enum Audio implements ConfigType {
        AUDIO;

        /**
         * Built once at class load from values(), so every getEntries call returns the same list
         * in declaration order.
         */
        private static final EnumEntries<Audio> entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Audio> getEntries() {
            return entries;
        }
    }

    public enum Subtitle implements ConfigType {
        TEXT,
        COLOR,
        SIZE,
        BACKGROUND;

        private static final EnumEntries<Subtitle> entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Subtitle> getEntries() {
            return entries;
        }
    }
}
