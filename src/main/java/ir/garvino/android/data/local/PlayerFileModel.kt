/*
 * Models what the player is given to play as a closed set of Parcelable variants: one live stream
 * type and four video types. Each variant writes its fields to a Parcel in a fixed order, and its
 * CREATOR reads them back in exactly that order. A nullable image is preceded by an int flag (0
 * absent, 1 present) so the reader knows whether to call ImageModel.CREATOR. Computed properties
 * on the base class classify variants for callers. Episode seasons never go into the parcel;
 * construction stores non-empty seasons in PlayerSeasonsCache by contentId, and
 * withCachedSeasonsIfMissing restores them after unparcelling.
 */
package ir.garvino.android.data.local

import android.os.Parcel
import android.os.Parcelable
import ir.garvino.android.data.ImageModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video.ListModel

/**
 * Being sealed, a when over the variants can be exhaustive. hasTimeShift is true for every Video
 * and for a Live only when it carries a directPlaybackUrl.
 */
sealed class PlayerFileModel : Parcelable {

    /**
     * Non-null in every variant; each CREATOR reads it with !!, so a null string at that parcel
     * position throws.
     */
    abstract val id: String
    /**
     * Both images are optional and are parcelled behind a presence flag rather than as a raw null.
     */
    abstract val posterImage: ImageModel?
    abstract val coverImage: ImageModel?
    abstract val name: String?
    abstract val description: String?

    fun hasTimeShift(): Boolean = this !is Live || this.directPlaybackUrl != null

    /**
     * True only for Live; every Video subtype gives false.
     */
    val isLive: Boolean
        get() = this is Live

    /**
     * These two private checks exist only to feed isAllowedSendPlaybackReport.
     */
    private val isTrailer: Boolean
        get() = this is Video.Trailer

    private val isParticipant: Boolean
        get() = this is Video.Participant

    /**
     * Movie, Episode and Live give true; Trailer and Participant give false.
     */
    val isAllowedSendPlaybackReport: Boolean
        get() = !isTrailer && !isParticipant

    /**
     * Unlike Video, contentId here is optional, and directPlaybackUrl decides hasTimeShift:
     * Live(id, null, null) gives false, while the same item with a URL gives true.
     */
    data class Live(
        override val id: String,
        override val posterImage: ImageModel?,
        override val coverImage: ImageModel?,
        override val name: String? = null,
        override val description: String? = null,
        val directPlaybackUrl: String? = null,
        val contentId: String? = null
    ) : PlayerFileModel() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Live> = object : Parcelable.Creator<Live> {
                // Reads id, poster flag and image, cover flag and image, name, description,
                // directPlaybackUrl, then contentId, mirroring writeToParcel; reordering either
                // side shifts every later field.
                override fun createFromParcel(parcel: Parcel) = Live(
                    id = parcel.readString()!!,
                    posterImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                    coverImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                    name = parcel.readString(),
                    description = parcel.readString(),
                    directPlaybackUrl = parcel.readString(),
                    contentId = parcel.readString()
                )

                // Required by Parcelable.Creator for building typed arrays; the slots start as
                // null.
                override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
            }
        }

        /**
         * Zero because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            // The 0/1 int tells createFromParcel whether an ImageModel follows; without it the
            // reader could not tell a missing image from the next field.
            if (posterImage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // posterImage is a val, so it is smart-cast to non-null in this branch.
                posterImage.writeToParcel(parcel, flags)
            }
            if (coverImage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coverImage.writeToParcel(parcel, flags)
            }
            // These strings may be null; writeString accepts null and readString returns it back.
            writeString(name)
            writeString(description)
            writeString(directPlaybackUrl)
            writeString(contentId)
        }
    }

    /**
     * Adds a required contentId shared by all four video kinds.
     */
    sealed class Video : PlayerFileModel() {

        /**
         * For Episode this is also the key into PlayerSeasonsCache.
         */
        abstract val contentId: String

        /**
         * The field order differs from Live: contentId comes right after id, and directPlaybackUrl
         * comes before description.
         */
        data class Trailer(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            override val coverImage: ImageModel?,
            override val name: String?,
            val directPlaybackUrl: String? = null,
            override val description: String? = null
        ) : Video() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Trailer> = object : Parcelable.Creator<Trailer> {
                    // Reads in the same order as this class's writeToParcel, not Live's order.
                    override fun createFromParcel(parcel: Parcel) = Trailer(
                        id = parcel.readString()!!,
                        contentId = parcel.readString()!!,
                        posterImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        coverImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        name = parcel.readString(),
                        directPlaybackUrl = parcel.readString(),
                        description = parcel.readString()
                    )

                    override fun newArray(size: Int): Array<Trailer?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * Must stay in step with the Trailer CREATOR above.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(contentId)
                if (posterImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    posterImage.writeToParcel(parcel, flags)
                }
                if (coverImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    coverImage.writeToParcel(parcel, flags)
                }
                writeString(name)
                writeString(directPlaybackUrl)
                writeString(description)
            }
        }

        /**
         * Carries only the shared fields, so its parcel is the common prefix followed by name and
         * description.
         */
        data class Movie(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            override val coverImage: ImageModel?,
            override val name: String?,
            override val description: String? = null
        ) : Video() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Movie> = object : Parcelable.Creator<Movie> {
                    // A null contentId in the parcel throws here because of !!, even though id was
                    // read first.
                    override fun createFromParcel(parcel: Parcel): Movie = Movie(
                        id = parcel.readString()!!,
                        contentId = parcel.readString()!!,
                        posterImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        coverImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        name = parcel.readString(),
                        description = parcel.readString()
                    )

                    override fun newArray(size: Int): Array<Movie?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(contentId)
                if (posterImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    posterImage.writeToParcel(parcel, flags)
                }
                if (coverImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    coverImage.writeToParcel(parcel, flags)
                }
                writeString(name)
                writeString(description)
            }
        }

        /**
         * videoFileUrl is required and sits between name and description in the parcel.
         */
        data class Participant(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            override val coverImage: ImageModel?,
            override val name: String?,
            val videoFileUrl: String,
            override val description: String? = null
        ) : Video() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Participant> = object : Parcelable.Creator<Participant> {
                    // Reads videoFileUrl with !!, so a parcel without it fails at that point.
                    override fun createFromParcel(parcel: Parcel): Participant = Participant(
                        id = parcel.readString()!!,
                        contentId = parcel.readString()!!,
                        posterImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        coverImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        name = parcel.readString(),
                        videoFileUrl = parcel.readString()!!,
                        description = parcel.readString()
                    )

                    override fun newArray(size: Int): Array<Participant?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(contentId)
                if (posterImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    posterImage.writeToParcel(parcel, flags)
                }
                if (coverImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    coverImage.writeToParcel(parcel, flags)
                }
                writeString(name)
                // Written before description to match the read order in CREATOR.
                writeString(videoFileUrl)
                writeString(description)
            }
        }

        /**
         * The default is a LinkedHashMap typed as HashMap, which keeps seasons in insertion order.
         */
        data class Episode(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            override val coverImage: ImageModel?,
            override val name: String?,
            val seasons: HashMap<SeasonModel, List<ListModel>> = LinkedHashMap(),
            override val description: String? = null
        ) : Video() {

            /**
             * This runs on every construction, including copy(). An empty map never overwrites an
             * entry already cached for this contentId. An unparcelled Episode with no seasons
             * therefore leaves the cache alone.
             */
            init {
                if (seasons.isNotEmpty()) {
                    PlayerSeasonsCache.put(contentId, seasons)
                }
            }

            /** اگر لیست فصل‌ها خالی بود، از کش با همان contentId پر می‌کند؛ اگر در کش نبود، همین نمونه برمی‌گردد. */
            fun withCachedSeasonsIfMissing(): Episode {
                // When the cache misses, the elvis return exits with this unchanged. On a hit,
                // copy() re-runs init, which puts the same map back under the same key.
                return if (seasons.isNotEmpty()) this
                else copy(seasons = PlayerSeasonsCache.get(contentId) ?: return this)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
                    // seasons is not in the parcel, so it takes the empty default here; callers
                    // need withCachedSeasonsIfMissing to get it back.
                    override fun createFromParcel(parcel: Parcel): Episode = Episode(
                        id = parcel.readString()!!,
                        contentId = parcel.readString()!!,
                        posterImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        coverImage = if (parcel.readInt() == 0) null else ImageModel.CREATOR.createFromParcel(parcel),
                        name = parcel.readString(),
                        description = parcel.readString()
                    )

                    // Same array helper as the other variants.
                    override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * seasons is deliberately left out; only the shared fields are written, in the order
             * the Episode CREATOR reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(contentId)
                if (posterImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    posterImage.writeToParcel(parcel, flags)
                }
                if (coverImage == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    coverImage.writeToParcel(parcel, flags)
                }
                writeString(name)
                writeString(description)
            }
        }
    }
}
