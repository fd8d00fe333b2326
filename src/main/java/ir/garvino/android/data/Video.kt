/*
 * Models one video item in several shapes under the sealed base Video: a compact list item, a
 * promoted item, and a detail item that comes as a Server form read from JSON by Gson and a Local
 * form the app keeps. Server.makeLocalModel turns a parsed detail into Local. Local.makeListModel
 * and PromotedModel.toListModelForNavigation turn richer items into ListModel, and every shape is
 * Parcelable so it can pass between screens. Flags and conditional flags arrive as single strings:
 * Local splits them once into sets when it is built, while ListModel and PromotedModel test the
 * raw string on each call. Nested objects hold the JSON keys and the flag, type, conditional flag
 * and age values.
 */
package ir.garvino.android.data

import android.os.Parcelable
import androidx.annotation.StringDef
import com.elsazo.core.R
import com.google.gson.annotations.SerializedName
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.local.VideoContentAccessApproachOptionModel
import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.ShortInfoModel
import ir.garvino.android.data.response.VideoArtistCompactModel
import ir.garvino.android.utils.TextUtils
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Sealed, so every video is one of the nested classes below and a when over Video can be
 * exhaustive. The base members read only properties that a subclass overrides, so a shape that
 * lacks a field, such as ListModel without tags, answers with the default getter.
 */
@Parcelize
sealed class Video : Parcelable {

    // Inline placeholder image used for wide layouts
    val wideImage: ImageModel get() =
        ImageModel("data:image/jpeg;base64,/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAkGBxISEhUSExMVExUVEA8VFRUVFxgWFRUVFRUWFhUVFRUYHSggGBolGxUVITEhJSkrLi4uFx8zODMtNygtLisBCgoKDg0OFxAQGi4mHyUtLS0tLS0vKy0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLf/AABEIAIYBdwMBIgACEQEDEQH/xAAbAAABBQEBAAAAAAAAAAAAAAAAAQIDBAUHBv/EAEgQAAECAgYFBwoCCQMFAQAAAAEAAgMRBBIhMUFRBWFxkaEHExRCUoHSFSIyVJOxwdHh8BdiBiMzQ0RTkqLxgoPCNGNyc7IW/8QAGgEAAwEBAQEAAAAAAAAAAAAAAAECAwQFBv/EACsRAAIBAwMEAQQCAwEAAAAAAAABAgMREhNBUQQUITFhIjJCsVKRgaHwI//aAAwDAQACEQMRAD8A6Oh1l8htUcStgVVjQHuvK86ML7nsNvgtPpDBedyRtMYbhNUTRQPSeFC8w8ytlSi+TNze5pRNIsCi8rsyWO9owJULmraPTQMZVpL0ehGkmG4gHWLEOju/mMGwLzZTax1qu1jsT3D3R6B8aLPzIgIljIKMRo85Ah2sSIWGNqlhPLbjJVoJcf0TrXe/9noGPjjBh7xuU8KLFN7AO/6rBh0o6twVgU90pfBZug+EaKquTbrux5sd5T62tv33rzxjlMMVPtg1kemMslGXNnKSxINLlmpIlKrdcjunxUdu0y1VjY1qrDiEnMtOIWKxxn6YHd9FMGRDc6exDotfkCqX2NI0YZppopzVIUV+Z3q3Ca8dZQ016kUvOwjqMUzozgrs0KM2VgimREzKjcImtaBaM0lQZoVT4HguTO5x4/wh5iO7XELRFUYhRUmmMZrTVRt+IkuPLKHMvyKlhse25k9oTzpRm3V9hLC0kx2pW3Ut9pFo39jIYINsOfcpRSqt0OWuX0UwpLFG+nw7rVF3L8R2S3FGlD2Uj9IzwTOfhnrHuPzTqkI4nfNPGC/ELPYiFJ1uUUaK/qudJXDQwfR9/wBEooUr3AKs4ITyMZwfkSkDIpwdxW8Gj+YOCaYE/wB5PvCruFwTh8mIGPxmrkJ5HWcO9WolBdgZ7SE3ye/VvTdWMl5Ek0NY4G9zlYhx2jrHimN0c7Up2UIC8A95WMpQ5LUmQviF11R20W8Uzozz1B7virwBb6DAO8BRODusZbCVKnb0GNyuaE7UO9HQ3Zt3qdsNg6zv6pe5NFLtk1u8z96anN+hYEPQ35T2EJRQn5cQo6VSIvYLRnb8FXbTonaK0SqNbEuyL/QnYlo70ipGnxM0IwqcoLxL/fwTXsnjwQhcqTO2xEaKzH3JW0VmQ3KVE1WUuRYoYaM3Ibk3ozR1QpUSTUpchiiEsA6o3BRRbvRG5WubKQwsyrUkTJGNSmul6IGyXwVB69K5jM+CqxaHDPWl3Lqp1kvFjkqUW/NzEapWLSGjWYOP9P1Uo0OMHHvC114GWjMywgrUOhz2knkc9obk9enyGlPgyikWodE/n/tKPIx7XBGtDkWjPgy5qSFHcLiVoeRj2uCG6Gd2uCTrU3uNUqiZGynxPsKzBjRDfYNifC0WBeSeCttc1olMLmnOH4o6YRn+TBrjkUsjkmOprRionaRbkSscJP0jTNLcs1SiqVWbT2nMKURgbnDehxkvaKU09xXwp3gKB+j2nDipzF/M3ekZFBPpzQsl6B2fsq+SG60x+jGDF333KaPTgDYJqLylq4rSOs/Jn/5kXk8dp25MOjx2juVjyick3p52LROqQ9MjGjh2uH1T2UEi56c2mnPepRTdSTdQaVMGwX/zDxQaM83vmhtKT+f/ADDdNT9SK+ljRRdfuTxB/MUgifn4IrntDvSeQ/pHc2MynsaBieKZzwzBQI7VLTHdE5IzO8pjiNe9MMVqjNKbrUqDG2kMe54umojSImXBWBSm609sdpxWnr8SPD3KLqTEx9yjMR2sLULQdaUMGfFNVEthOm3uZRjvuJJ2pk1rSbmN6eGtOSNVLYWlfcyAELY5sZDchLW+B6I1zpYKFlMhuBcHAtbeQRILylIpUR9jnkjK4bhYq4C3j0Kt5ZzS6/z9KPW0bSkF5k0meAIlPZmrLqSwEAmRNwN52BeJATngm0knbaqfQxv4ZC6+VvKPamkSwO5QxKScisKi6bisbVMnWCRdhuvSxdNRnXENswHzmsl0kk/S/s0fWQa9/wCjXMd35kraQRi7cqWiNMdSKcbH7cHfNbwCzqfQ7Sia05KorxkUHUon/Cbzg17gU6laThsJHpEZXb1XgaZaZ121cpWq4wk1dRJlUinZyLTaR+Z+5qcKUO0/gq0bScMCybjsl71Tbpd1a1gq5C8d6uFFvzYl14p2uabqYcCe9J052ago2lYbjIiplO0b8FFpDSMrGAHXL3BUqXm2IOqrXyLQp7tqDpB2pQUHSTHAB8munK6w7Mlem37CmUVF+YlRm5K6kV/KD9SQ6QcrJij7Cp0vSIbYBWOV28pRim/EQlK3uQkSmOOKhLiVLCp7HXmqciPirTC2+c9yv7diU8tzOkkktMvbdIT1okNQ7ktT4DTXJmSRatOq3MoLhgBuRqfA9P5M2ZSglXC7YpGP1JOfwCj8maQU0ha7nnA8ENty3I1XwU6a5MeSJLYMFurcmmjDIJ6yJdF8mUE8OWh0QZJDRAjViLSkU2xFIY4yU5ooTejDJGUWNRkiq6JlYkrFWjRgk6ME1OIsGVqxRXVnow1pDRRrTziGEivXKbWVnow1prqOjKIsZENdFdTCj7UvR0ZRDGREIxzSc4c1KaOk6PrSvEdpEVcpzYhTuY1pej60XiFpDmUkjEpVHzGtCm0CspmFVShismElaxd1zxrlaolDFZcwXzCWQwlvSuFysYSaIatBoSkDUi4XK7WKXnHSArGy4TNmzJI6K0YphpDdaLXBTtuJIqRrUzpDcilFKbrT8hmiYGyUppKoUfSmZFMNMybxTSY80ThskxzFAaaeyEw0t2QVYsNRFktUhjPq1axl92TVEUp2rcl6U7IIcQVTgtxIzze4pihbSTiApG0kYiXFLGw87jwFIysLASNhko+fbr3JwpDc+CTQ1Mc0FprC+d61qPS2uHnGRF4z2LH6SNaQRm61E6eXs0hXxfg3KPHa+YFhGBxGYR0iHOVYLGbHbn70B7cws9BGndOxugA2i0IAWTAphYCARbngc1BHpU7XPHeQBuUaDuX3UbG8ApGhYlF0uwSDntI/8hP6p0el84bHAjIGe+SnQlexfdRsbdVOksJhiAAViALgDJKx7mmsCZ67Z7Uu3fI+6XBuSRJZLqfELZSAOf0VNznXkkmdhmZoj0zftjl1UV6PQkJKqxzpJ8pWTzlaqwp8UdbfamunkHdwR6GSQSK8wY7ySS4md9tmySIZM5t80i2YV9s+Se8XB6eqkLFkP0q+QkADK03z7sEzyxElKTdsj81n28y+6pmwWJKi8+/SEUy882GdkhvzUvlaLPq7lXbzJ7uBt1UlVQ0PSDYllzpXHjI4q2Vi4tOzN41ItXRFVSVU58VovcBtICqxNJwh1p7AShQk/SB1Ir2yeoioqdH0uxzqsi0YE5/BaDnACZIAzNiJQlHw0EakZeUyOohVnaWhAyrT1gGSVPTnwLVhyjnTf0oidgSyrH3y+CtQf0khn0mvbr9IfPgvOVUlVe66UHsfL6sj2UDScF9z27D5p3FWxavBVFJAjPZ6LnN2EhQ6C2ZSrcnuSkkvLQdORheQ7aB8JK3C/SLtM/pPwPzWbpSL1Ub0kSWfB05CN5ltB+EwrsGmQ3XOB2EFQ4yWxSkmPqpwYgR25hSNcMwpH4GVEVFMAlDUJlFeol5tWKqJDNVcLlfmkc0rMhmEldvaG9K4EAhp3Np5iszChi02G28p+R3RIGJebWXG060ei0ngqMXT0U3Bre6Z4q1TkyXVij0VRIWDYvJu0jGN8R2+ShfSohveVei+SNZHqYtLYMZnV81TjaQdgANZtWCKU8dae21PFOdiAd6elYl1S/Eivde4+73KAsVcU89kKRtOGLSOKvGxGVySolDe5ApUPPgVI2Iw9Yb0guPg0mIz0XuHeZblaZpaMOtPaB8lWaxOENS0t0aKbW5fh6biYhp4K2zTLSLQR96ljiGl5tQ4RZSqyNttNa64g96dzmpYHNp7HOFxI70aaK1WbdfUnB41rIbSogxntClbT3YtB4KXArVNNzwkMlSbThi0jipm0thxltBU4sea5JqqdUUPSWZ8E3pYwmizHkWA0i0TGv6orEmdYzznaoDTMgSmCmZt3FGLDUsTmRMylaxuJ4FRsjtOrapiAk0PMjdDGBCc6GSLyZXDLuQWhE9aLBmQkdyFKRPFCBZHgKqSqpZjNISF25Hm2ZHJCfMJpcEXHZjUkkpcEheEXCzCSJIrjNBiDNFx2ZIyK4XOI71Yh094xB2j5KoIozTg4KWkHk0GaTOIPcVZZpFubhtWOCE9qWCHdm50xvb96DThrOxYqJowQ82bPlD8p4Jj9JOwaO9ZVd2ZTHTKFBA5s0Imk3ZgbFWdSAbyVXqI5pVikTk2TBwOKWSrmGla0piuT1EvNprIhCfz2aVwGFqYWqyZJjkXEyGqixSEKNwQFxJBLVTUtqYXHsJFxlssViHS4gyO1VA0pw2pMq5pQ9I9pm5WWU2GcZbQVjVwLygxW5qcRqTN4RmG5zd4UjZG4jevNmOEwx8hJPTKzPU82jm15UUh4ucRsKe2mxRc92/5paT5DUPT82gQ15k6QjdtyaaZF7bt6NJ8hqI9Tzaa4tF5A7wvL8883udvKaWp6fLDUPTOpMMddu8KJ2koQ689gJXnaiWqnpoWobj9Lwhi47B81E/T8vRa7vMhwWRUSVEYRDUZpn9IY2AbxKYf0hjZN3H5rOqpCE8I8C1GaJ09Fybx+aFmyQnhHgebKDIjcDLbYpQTnPvWaE9rwMJbEvJeJfJP2Ulcqo2kHPeE4UnMbkhYssF51phJQyKDcbck5s80wsRlIQc1MTtTN6LhYYBrT2u2onK+wKSK8gT2bdwSckhqDYjXOUrXHNVH0n7/AMqLnyQbSMkXQYM1WvdmnCK7Usas4i+W+1RkSFomZ3o8Bh8m4aQ5HPnJYwbrlqB+CCxxmZme1F0GHybIpJ1JwpJzWEIZF0t6a+I64ko8Bh8noYUesJiRGpBihYECK5voq/ApTiJkic7iCk/AtNs0WvQYqpPprbQCSdwJUZpjQLbTqsH1QpCdJov8+NaOkbVVhRWOAtLZ5iYmnOg5Sdst4XpqUWGnLgn58ZpK4zVUsRVKqxFkWa5zS1nZlVZJaxzTHZE5drTS4ZqMnWiesIFYlBSzUVcZpwiBA7EgcnAqIRQkNKaJayZdyWVgxbJ5JZLLiabbg3E44KQ6XaGgytkfN+qh1oryXoTZo1U4BYrtNOIEmytHfmDxUsPTEwZttErip14bg+nmayUBZ7NJEifNukROZIA12nDWpY9N6rR505iZbIgXi++whS+ppLcpdJWf4luqiSyn6Ue2c2NvkC0zAORkmt07KxzLcZKlXhL0yZdNUXtGsEpkqMLS0N2rbYp2UtputWilF+mZOEl7RKU0pTECQvAvsVXRNmCEjojRilRdDszz8kpauofgxF9bh+yd4k88jUb1uH7N3iWHc0uf2d3b1ODlSUOXUvwYjetw/ZO8SDyMRvW4fs3eJHcUuf2GhU4OWi28J2z3rp/4MRvW4fsneJH4MRvW4fsneJT3FLn9j0KnBzeC6yZKsUiIZT4X8JroI5GYw/i4fsneJNdyMRzfTGezd41Mq9N7/scaE1sc0iRBISnOd5I9ygc4nE711Eci0b1uH7J3iT/wZjetw/ZO8SarUuf2N0Z8HLRB+qWWpdQ/BmN65D9k7xJzeRqN63DNon+rd4lXcU1uLQqcHLgClE8bV1eHyOuDKvSGVqsq1R1+cq1yqt5GaRbOmQjf+6cP+aS6qm/YPp6hzMieFqc1su/ErqkDkecAZ0hhJnbUcJWWdZV/wbpHrkI2XmC4/wDNT3VMO3mczcyeIO/5Jwort+1dLPI3HsPS4QllCfb/AHph5GqTOfToYNt0J2P+tJ9VHYa6aW5zllGIwccrD9lSPhkgTmLJCyVgyXRTyQ0omRp0MmQn+qdPIdey5OZyQR5EdMhkyA/Zustyr6uCjukV20uTm/MtFsxnhL6qMxGCQJGOFsl0R/IxSZz6dDF37p3dbXTIvIpHkJ06EJWT5l2Ng66b6iPIl00tznZqm45TTob5GQM5C23iugDkQpEiOnQ5Egn9S7D/AFoh8h9IaZinQwf/AEu8aXcRKXTyPCNpVk3uIlZmZagiJpCHMVTMYzEjO2UpLosbkfi3vpcC1wtdCNrjZcX35AcVWdyPP9dowmXfujez0hLnMLZ5LPunsV2q3PBx6Q0ECYtA/wAWJkY1WzJEpysINusL3buR58iRpCABJrv2ZkATIOnzl07AmnkYiXHSEH0gJc2bzcP2l8hcrXVMl9ItjwMSKA0OvBMhb95FVxTRO0Lo7ORWIRIaQhWuIEoZNotI9O8J7uQ6Of42H7F3jSfUt7jXTJbHOYukGn0QRIylmJ3k4fVMGkBjPDK+ecrl0n8DI3rsP2TvGg8hkb12H7F3jUqov5MvS8/ajmcakOmKpON8rzsCrh7sRZMyy1y+8F1b8EKR67D9i7xp7+ROOb6bDO2E7xo1I+r/ALHpvg5Wwww4EtmBOYmbUykxg55c1oa2djcl1U8h8Y/xsO7CC7xqaByLRmmfS4ZkwtH6p1hzHn5T3pOUF5v5/wAjUJPw/RyWq50iXVQbsTfK4d6GNLDMGcvu0FdYHItHrFwpsME/9p3f1008iUY301k5/wAl3jSzjz4Fg9kcuOkIoAAeR5paNhwTRSIokZuFUVQchkDxXV4PIvGaQRTId4vhHA4GtYtI8l0eUjSIB2wXEf8A2sZzUftimaQjJ/dJo43Dp7wQSQSO0N6lfSGEmTGarJGevCS6lH5HIjnTMeBjMCFEBPfzk1EeRSJbKlsb2ZQyP6vOt4J3g/NrCcZer3OYCM03wmTP3glhUu4iGAROVWY29y6U3kTjy/62F7F3jQORKNjTWeyd41X08/snGRz5lPM7ZWk6uEyFLGjsABDm2m0GeNkrBZaV72JyJxj/ABkKVv7k+8OCj/BCPjTYR/2XeNClb1KwtO/uKPAwow67mazNzZX2CbZHBC98eRCPhTYQ/wBl/jQtNWX8/wDv6Fox/idsQhC5jpBCEIAEIQgAQhCABCEIAEIQgAQhCABCEIAEhCEIAzYWhWNlJzptDQHebOTXueBddN3AKP8A/PwpSm65oJ80EyneQJm8nbLIIQgCWJoaGTOZF3ZMyIoigmYvrBM8hMq1az7mDqgiq4OBaQPNJlbK/FCEASx9FNfe4+ixtzLmurCQLZSwIusCWj6KYx4eCZzNplMzLyZmUz6f9jckqEAOdo9tQsDngGLzky4vNbnOcIBfOTa2FwFglYoouiWOM3OcfPe6VkvOINU2Wtm0GRQhACnRQlIvcfNLbap69cETF4IAGUgonaDhk1qz5zYbx1a5xF5MRxJzKEIAfRtDMYYZDnnmyas3WAVCyrK6UjPMkLSQhAAhCEACEIQAIQhAAhCEACEIQAIQhAAhCEACEIQAIQhAH//Z")

    /**
     * Nullable in the base; DetailModel narrows it to non-null and ListModel makes it a var. Every
     * type check in this file compares it with the Types strings, and a null type matches none of
     * them.
     */
    abstract val type: String?
    abstract val id: String
    /**
     * formattedVideoTitle falls back to this whenever the item is not an episode that has an upper
     * title.
     */
    abstract val title: String
    /**
     * Subclasses override these defaults with values parsed from JSON. A subclass that does not
     * declare a field keeps the default shown here. The defaults are getters, not fields, so Gson
     * sees each JSON name only once, on the subclass.
     */
    open val upperTitle: String? get() = null
    /**
     * Bound to the JSON name supper_title in every model that has it.
     */
    open val superTitle: String? get() = null
    /**
     * Raw rate from the feed, on a scale ten times the one shown; displayRate rounds it and
     * divides by ten.
     */
    open val rate: Float get() = 0f
    /**
     * Read only by displayRatePercentage, which rounds it to a whole number.
     */
    open val ratePercentage: Float get() = 0f
    open val comingSoon: String? get() = null
    /**
     * Fed from the JSON name summary.
     */
    open val summery: String? get() = null
    open val sort: Int? get() = null
    open val rank: Int? get() = null
    /**
     * A missing year reads as 0 rather than null, and Local.videoDetailTerritoryYear prints it as
     * it stands.
     */
    open val year: Int get() = 0
    /**
     * Local.accessApproachesOptions reads its effectivePrice() for the single-purchase button
     * label.
     */
    open val videoPackage: PackageModel? get() = null
    open val originalTitle: String? get() = null
    open val ageRestriction: String? get() = null
    open val subTitle: String? get() = null
    /**
     * One string that holds markers from Flags. Local splits it on ", " into a set, while
     * ListModel and PromotedModel search it as text.
     */
    open val flag: String? get() = null
    /**
     * hasInvalidEpisodeNumber treats null the same as zero, and formattedVideoDescription returns
     * an empty line when this is null.
     */
    open val episodeNumber: Int? get() = null
    open val slug: String? get() = null
    open val duration: String? get() = null
    /**
     * Optional part of an episode's description line; when it is null, only the episode number is
     * shown.
     */
    open val seasonNumber: Int? get() = null
    /**
     * Holds the imdb_rank_percent value, ten times the rank that displayImdbRank shows.
     */
    open val imdbRank: Int? get() = null
    open val alterCoverImage: ImageModel? get() = null
    open val coverImage: ImageModel? get() = null
    open val thumbnailImage: ImageModel? get() = null
    open val posterImage: ImageModel? get() = null
    /**
     * Like flag, but its markers come from ConditionalFlags.
     */
    open val conditionalFlag: String? get() = null
    open val tagsList: List<Tag.ListModel>? get() = null
    /**
     * Categories arrive as typed groups; Local picks the default, genre and territory groups out
     * of this list by their type.
     */
    open val categoriesDataList: List<CategoriesDataResponseModel>? get() = null

    /**
     * Abstract with no default getter, so each shape must supply it. Server and PromotedModel
     * default it to null, ListModel takes it as a required argument, and every conversion below
     * copies it across.
     */
    abstract val timeOffset: Long?

    val displayRate: Float
        get() = rate.roundToInt() / 10f

    /**
     * displayRate above rounds rate to an Int and then divides by ten, so 73.6 gives 74 / 10 =
     * 7.4. This value divides by ten without rounding: 75 gives "7.5", 80 gives "8.0", and a null
     * rank stays null.
     */
    val displayImdbRank: String?
        get() =
            imdbRank?.let { (it / 10.0).toString() }

    /**
     * True for an episode, a season or a series. It is false for any other type, including null.
     * The set is built anew on each call.
     */
    fun isSeries() = setOf(Types.EPISODE, Types.SEASON_OF_SERIES, Types.SERIES).contains(type)

    /** A bundle is a content list (type video_content_list); it opens on the bundle detail page. */
    val isBundle: Boolean
        get() = type == Types.VIDEO_CONTENT_LIST

    /**
     * kotlin.math.round sends ties to the even integer, so 72.5 gives 72 and 73.5 gives 74. The
     * roundToInt call in displayRate behaves differently and would send 72.5 to 73.
     */
    val displayRatePercentage: Int
        get() = kotlin.math.round(ratePercentage).toInt()

    /**
     * A null number counts as 0, so a missing episode number and any number at or below zero are
     * both invalid; 1 and up pass.
     */
    fun hasInvalidEpisodeNumber(): Boolean = (episodeNumber ?: 0) <= 0

    /** Title for display: an episode shows its series' name (upper title), anything else its own title. */
    fun formattedVideoTitle(): String = upperTitle?.takeIf { type == Types.EPISODE } ?: title

    /** Line under the title: an episode's season and number, empty for anything else. */
    fun formattedVideoDescription(): String = if (type != Types.EPISODE || episodeNumber == null) ""
        else listOfNotNull(seasonNumber?.let { "فصل $it" }, "قسمت $episodeNumber").joinToString(" - ")
    /**
     * Source-retained, so it only guides lint on annotated strings and leaves nothing behind at
     * run time. NONE is absent from the list, and TRAFFIC_FREE enters only through FREE_CONTENT,
     * which holds the same text.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        Flags._4K,
        Flags.SILENT_FILM,
        Flags.THEATER_FILM,
        Flags.HD,
        Flags.CAM_QUALITY,
        Flags.CINEMA_ONLINE,
        Flags.HAS_SUBTITLE,
        Flags.HAS_DEAF_SUBTITLE,
        Flags.HAS_SURVEY,
        Flags.COMING_SOON,
        Flags.IN_PRODUCTION,
        Flags.PERSIAN_DUB,
        Flags.AUDIO_BOOK,
        Flags.LIVE_STREAM,
        Flags.EXCLUSIVE_DUB,
        Flags.MULTI_AUDIO,
        Flags.DOWNLOADABLE,
        Flags.HIDDEN,
        Flags.FREE_CONTENT
    )
    annotation class Flag

    /**
     * Text markers found inside the flag string. The list and detail checks below use both these
     * constants and the same text written out as literals, so a changed value here must also be
     * changed in those literals.
     */
    object Flags {
        const val NONE: String = "none"
        /**
         * The value has underscores on both sides of the digit, matching the "_4_K" key in Local's
         * label map and in PromotedModel.is4K.
         */
        const val _4K: String = "_4_K"
        const val HD: String = "hd"
        const val CINEMA_ONLINE: String = "cinema_online"
        const val COMING_SOON: String = "coming_soon"
        const val CAM_QUALITY: String = "cam_quality"
        const val IN_PRODUCTION: String = "in_production"
        const val HAS_SUBTITLE: String = "has_subtitle"
        const val HAS_DEAF_SUBTITLE: String = "has_deaf_subtitle"
        const val HAS_SURVEY: String = "has_survey"
        const val MULTI_AUDIO: String = "multi_audio"
        const val DOWNLOADABLE: String = "downloadable"
        /**
         * The marker that the list and detail models test to decide whether content is free.
         */
        const val TRAFFIC_FREE: String = "traffic_free"
        const val PERSIAN_DUB: String = "persian_dub"
        const val EXCLUSIVE_DUB: String = "exclusive_dub"
        const val SILENT_FILM: String = "silent_film"
        const val THEATER_FILM: String = "theater_film"
        const val HIDDEN: String = "hidden"
        const val AUDIO_BOOK: String = "audio_book"
        const val LIVE_STREAM: String = "live_stream"

        /**
         * An alias with the same text as TRAFFIC_FREE, so a test against either constant matches
         * the same marker.
         */
        const val FREE_CONTENT: String = TRAFFIC_FREE


    }

    object Keys {
        const val ID: String = "id"
        const val TITLE: String = "title"
        const val UPPER_TITLE: String = "upper_title"
        const val COVER_IMAGE: String = "cover_image"
        const val ALTER_COVER_IMAGE: String = "alter_cover_image"
        const val THUMBNAIL_IMAGE: String = "thumbnail_image"
        const val SUPPER_TITLE: String = "supper_title"
        const val TYPE: String = "type"
        const val FLAG: String = "flag"
        const val CONDITIONAL_FLAG: String = "conditional_flag"
        const val COMING_SOON = "coming_soon"
        const val YEAR: String = "year"
        /**
         * The JSON name is "summary", while the property it feeds is summery.
         */
        const val SUMMARY: String = "summary"
        const val POSTER_IMAGE: String = "poster_image"
        const val SLUG: String = "slug"
        const val AGE_RESTRICTION: String = "age_restriction"
        const val SUB_TITLE: String = "sub_title"
        /**
         * Binds to originalTitle, although the JSON name is original_name.
         */
        const val ORIGINAL_TITLE: String = "original_name"
        /**
         * Binds to imdbRank, which therefore holds the percent form that displayImdbRank divides
         * by ten.
         */
        const val IMDB_RANK: String = "imdb_rank_percent"
        const val DURATION: String = "duration"
        const val SEASON: String = "season"
        const val EPISODE: String = "episode"
        const val RATE: String = "rate"
        const val RATE_PERCENTAGE: String = "rate_percentage"
        /**
         * Binds to videoPackage.
         */
        const val VIDEO_PACKAGE: String = "package"
        const val TAGS: String = "tags"
        const val CATEGORIES: String = "categories"
        /**
         * Read only by ListModel, into lastSeen and seenDuration, both kept as strings.
         */
        const val LASTSEEN: String = "last_seen"
        const val SEENDURATION: String = "seen_duration"
        /**
         * Search context carried by ListModel as searchQueryId and searchPosition; both are
         * nullable and stay null when the feed omits them.
         */
        const val SEARCH_QUERY_ID: String = "search_query_id"
        const val SEARCH_POSITION: String = "search_position"
        const val LIVE_DESCRIPTION: String = "live_description"
        /**
         * Read into ListModel.conditionalFlagDescription, which is a var.
         */
        const val CONDITIONAL_FLAG_DESCRIPTION: String = "conditional_flag_description"
    }

    /**
     * Source-retained and, unlike Flag, it lists no allowed values.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * The constants sit in a companion object, so callers write Types.EPISODE just as they do with
     * the Flags object.
     */
    class Types {
        companion object {
            const val SHORT = "short"
            const val EPISODE = "episode"
            const val SEASON_OF_SERIES = "season_of_series"
            const val SERIES = "series"
            /**
             * A movie's type is single_video; the playable checks in Local and ListModel also
             * write this text out as a literal.
             */
            const val SINGLE_MOVIE = "single_video"
            /**
             * isBundle tests for this value.
             */
            const val VIDEO_CONTENT_LIST = "video_content_list"
            const val UNSPECIFIED = "unspecified"
        }
    }


    /**
     * Markers found inside conditionalFlag. Local matches them as whole items of a ", "-separated
     * list. ListModel mixes whole-item matches with substring matches, so the same marker can
     * behave differently depending on which check reads it.
     */
    object ConditionalFlags {
        const val CARRIER_SPECIFIC = "carrier_specific"
        const val IRAN_ACCESS = "iran_access"
        const val HAS_ACCESS = "has_access"
        const val AGE_RESTRICTED = "age_restricted"
        const val BLOCKED = "blocked"
        /**
         * Local and ListModel both require this marker, together with an episode or single_video
         * type, before they call an item playable.
         */
        const val PLAYABLE = "playable"
        /**
         * The text is "bookmark", and Local.isBookmarked tests for that exact item.
         */
        const val BOOKMARKED = "bookmark"
        const val SELECTED = "selected"
        const val CONTENT_HAS_TICKET = "content_has_ticket"
        const val FOREIGN_IP = "foreign_ip"
        /**
         * ListModel.bottomBadge reads this as a substring of conditionalFlag.
         */
        const val LATEST = "latest"
        const val NEW = "new"
        /**
         * Matched as a whole item, which keeps "dislike" from also counting as a like.
         */
        const val LIKE = "like"
        const val DISLIKE = "dislike"
        /**
         * Same text as Flags.NONE.
         */
        const val NONE = "none"
    }

    /**
     * Source-retained marker with no list of allowed values.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ConditionalFlag

    object AgeRestrictions {
        const val ADULT = "adult"
        const val SEVEN = "seven"
        const val THREE = "three"
        const val THIRTEEN = "thirteen"
        const val TWELVE = "twelve"
        const val FIFTEEN = "fifteen"
        const val TODDLERS = "toddlers"
        const val EIGHTEEN = "eighteen"
        const val NOT_SET = "not_set"

    }

    /**
     * Shared shape for an item's full page: counts, files, series and purchase data on top of the
     * base fields. Gson builds Server; Server.makeLocalModel produces Local, whose derived fields
     * are computed once when it is built.
     */
    @Parcelize
    sealed class DetailModel : Video() {

        /**
         * Non-null here, overriding the base nullable type, so every detail item carries a type.
         */
        abstract override val type: String
        abstract val visits: Int
        /**
         * Source of the primary and trailer file ids, posters and HLS versions, which Local reads
         * from the first entry of each file list.
         */
        abstract val videoFiles: VideoFiles?
        abstract val shortInfo: ShortInfoModel?
        abstract val totalLikesCount: Int
        /**
         * Like its neighbour totalLikesCount, this comes from a plain count field in Server (likes
         * and dislikes).
         */
        abstract val totalDisLikesCount: Int
        /**
         * The number of rates given, bound to rates, not a rate value.
         */
        abstract val rateCount: Int
        /**
         * Parsed from the similarities field of the detail response.
         */
        abstract val similarVideosWidget: WidgetModel?
        abstract var userRate: Int?
        abstract val accessApproach: String?
        abstract val totalCommentCount: Int
        /**
         * Re-declared abstract so that a detail item must supply tags instead of inheriting the
         * base null default.
         */
        abstract override val tagsList: List<Tag.ListModel>?
        abstract val series: SeriesModel?
        abstract override val categoriesDataList: List<CategoriesDataResponseModel>?
        abstract val ticketInfo: TicketInfo?
        abstract val shortId: String
        /**
         * The three carrier fields come from carrier_key, carrier_name_text and
         * carrier_video_content_button_text in Server.
         */
        abstract val carrierKey: String?
        abstract val carrierName: String?
        abstract val carrierVideContentButtonText: String?


        @Parcelize
        data class Local(
            override val id: String,
            override val title: String,
            override val upperTitle: String?,
            override val rate: Float,
            override val ratePercentage: Float,
            override val coverImage: ImageModel?,
            override val alterCoverImage: ImageModel?,
            override val thumbnailImage: ImageModel?,
            override val posterImage: ImageModel?,
            override val type: String,
            override val flag: String?,
            override val conditionalFlag: String?,
            override var comingSoon: String?,
            override val year: Int,
            override val summery: String?,
            override val slug: String?,
            override val ageRestriction: String?,
            override val subTitle: String?,
            override val originalTitle: String?,
            override val imdbRank: Int?,
            override val seasonNumber: Int?,
            override val episodeNumber: Int?,
            override val videoPackage: PackageModel?,
            override val superTitle: String?,
            override val videoFiles: VideoFiles?,
            override val series: SeriesModel?,
            override val shortInfo: ShortInfoModel?,
            override val tagsList: List<Tag.ListModel>?,
            override val totalCommentCount: Int,
            override val totalLikesCount: Int,
            override val totalDisLikesCount: Int,
            override val rateCount: Int,
            override val visits: Int,
            override val duration: String?,
            override val similarVideosWidget: WidgetModel?,
            override var userRate: Int?,
            override val accessApproach: String?,
            override val categoriesDataList: List<CategoriesDataResponseModel>? = null,
            override val ticketInfo: TicketInfo?,
            override val shortId: String,
            override val carrierKey: String?,
            override val carrierName: String?,
            override val carrierVideContentButtonText: String?,
            override val timeOffset: Long?,
            val seasons: MutableList<SeasonModel?>? = null
        ) : DetailModel() {

            // Splits on the exact two-character separator ", ", so "hd, persian_dub" gives {hd,
            // persian_dub}, while "hd,persian_dub" stays one item that no check matches. A null
            // flag leaves a set with one empty entry, so every named check is false. Being
            // @IgnoredOnParcel, it is rebuilt from flag when the parcel is read back.
            @IgnoredOnParcel
            val flagsMap: HashSet<String> = flag?.split(", ")?.toHashSet() ?: hashSetOf("")

            // Built the same way from conditionalFlag. It is a var, but isPlayable,
            // isAgeRestricted and isPlayableOnTV are computed once at construction. A later
            // reassignment therefore changes getters such as isBookmarked and isLike while those
            // three stay as they were. A parcel round trip rebuilds the set from conditionalFlag
            // and drops any reassignment.
            @IgnoredOnParcel
            var conditionalFlagMap: HashSet<String> =
                conditionalFlag?.split(", ")?.toHashSet() ?: hashSetOf("")

            // Takes the items of the first category group whose type is "default". It is null when
            // no such group exists or there are no categories at all.
            @IgnoredOnParcel
            val categoriesList = categoriesDataList?.firstOrNull { it.type == "default" }?.items

            // Same lookup, for the group typed "genre".
            @IgnoredOnParcel
            val genresList =
                categoriesDataList?.firstOrNull { it.type == "genre" }?.items

            // Same lookup, for the group typed "territory"; it feeds videoDetailTerritoryYear.
            @IgnoredOnParcel
            val territoriesList =
                categoriesDataList?.firstOrNull { it.type == "territory" }?.items

            // The year, one space, then the territory names joined by
            // TextUtils.getDotSeparatedText. Without territories the text still ends in the space,
            // for example "2020 ", and a missing year shows as "0 ".
            @IgnoredOnParcel
            val videoDetailTerritoryYear =
                year.toString() + " " + (territoriesList?.let { TextUtils.getDotSeparatedText(it) } ?: "")


            // Computed on first read rather than at construction, since it needs string resources
            // from CoreApplication.application. Only five markers produce text; any others in
            // flagsMap add nothing.
            @IgnoredOnParcel
            val videoDetailFlagsDescription: String by lazy {
                val flagsText = StringBuilder("")
                // Maps a flag marker to its label. The keys repeat Flags values as literals. The
                // first three labels come from the app's string resources, while HD and 4K are
                // fixed text.
                val textRelateToFlag: Map<String, String> = mapOf(
                    "persian_dub" to CoreApplication.application.getString(R.string.persian_dub),
                    "has_subtitle" to CoreApplication.application.getString(R.string.persian_subtitle),
                    "exclusive_dub" to CoreApplication.application.getString(R.string.exclusive_dub),
                    "hd" to "HD",
                    "_4_K" to "4K",
                )
                // Walks flagsMap, a HashSet, so labels come out in its iteration order, not in the
                // order of this map or of the flag string. For flags "hd, persian_dub,
                // downloadable" the result holds HD and the Persian-dub label joined by " - " in
                // either order, and downloadable adds nothing.
                flagsMap.forEach { flag ->
                    if (textRelateToFlag.keys.contains(flag)) {
                        // Puts the separator only between labels, so a single label has none and
                        // no match at all gives an empty string.
                        if (flagsText.isNotEmpty()) flagsText.append(" - ")
                        flagsText.append(textRelateToFlag[flag])
                    }
                }
                flagsText.toString()
            }

            // Poster of the first primary file; null when there are no files or the list is empty.
            @IgnoredOnParcel
            val primaryPoster = videoFiles?.primaryFiles?.firstOrNull()?.posterImage

            @IgnoredOnParcel
            val primaryFileId = videoFiles?.primaryFiles?.firstOrNull()?.id

            // HLS versions of the first primary file only; later primary files are never read.
            @IgnoredOnParcel
            val primaryFilesHls = videoFiles?.primaryFiles?.firstOrNull()?.filesInfo?.hlsVersions

            // The trailer fields mirror the primary ones and read the first trailer file.
            @IgnoredOnParcel
            val trailerPoster = videoFiles?.trailerFiles?.firstOrNull()?.posterImage

            @IgnoredOnParcel
            val trailerFileId = videoFiles?.trailerFiles?.firstOrNull()?.id

            @IgnoredOnParcel
            val trailerFilesHls = videoFiles?.trailerFiles?.firstOrNull()?.filesInfo?.hlsVersions

            // Requires an episode or single_video type, the playable marker, and no coming_soon
            // flag. It reads isComingSoon, whose getter uses flagsMap, so this line must stay
            // below flagsMap and conditionalFlagMap; placed above them, it would read them before
            // they are set. The value is fixed at construction.
            @IgnoredOnParcel
            val isPlayable = setOf("episode", "single_video").contains(type)
                    && conditionalFlagMap.contains(ConditionalFlags.PLAYABLE)
                    && !isComingSoon


            // Unlike ListModel.isAgeRestricted, this ignores the type, so the marker alone
            // decides.
            @IgnoredOnParcel
            val isAgeRestricted = conditionalFlagMap.contains(ConditionalFlags.AGE_RESTRICTED)

            // Wider than isPlayable: series and seasons count too, and coming_soon is not checked.
            @IgnoredOnParcel
            val isPlayableOnTV = setOf(
                "episode",
                "single_video",
                "series",
                "season_of_series"
            ).contains(type) && conditionalFlagMap.contains(ConditionalFlags.PLAYABLE)


            // True when the first trailer file has an id. trailerFileId is set above, so this line
            // must stay after it.
            @IgnoredOnParcel
            val hasTrailer = trailerFileId != null

            // Splits on a bare comma without trimming, so "purchase, package" gives "purchase" and
            // " package". A null approach gives an empty list.
            @IgnoredOnParcel
            private val accessApproachList =
                (accessApproach?.split(",")?.toList()) ?: emptyList()

            // Makes one button model per approach, in the same order. Only the exact text
            // "purchase" yields ViaSinglePurchase; every other entry, including one with a leading
            // space, yields ViaPackage. Example: "purchase,package" gives a single-purchase button
            // priced from videoPackage, followed by a package button.
            @IgnoredOnParcel
            val accessApproachesOptions =
                accessApproachList.map { accessApproachString ->
                    if (accessApproachString == "purchase")
                        // The label is built at construction, with the price from
                        // videoPackage?.effectivePrice(); a null package passes null to
                        // TextUtils.getDisplayPrice.
                        VideoContentAccessApproachOptionModel.ViaSinglePurchase(
                            CoreApplication.application.getString(
                                R.string.button_purchase_single_item,
                                TextUtils.getDisplayPrice(
                                    CoreApplication.application,
                                    videoPackage?.effectivePrice()
                                )
                            )
                        )
                    else VideoContentAccessApproachOptionModel.ViaPackage(
                        CoreApplication.application.getString(R.string.button_purchase_package)
                    )
                }


            // The stored rate is ten times the rate shown to the user.
            val displayUserRate: Int?
                get() = userRate?.div(10)

            fun updateUserRate(givenRate: Int) {
                // This is the inverse of displayUserRate, so a given 4 is stored as 40. There
                // is no range check here, and a given rate above Int.MAX_VALUE / 10 overflows
                // silently.
                userRate = givenRate * 10
            }

            // Each flag getter below tests for one whole item of flagsMap, so a marker must match
            // exactly, including case.
            val isOnlineCinema: Boolean
                get() = flagsMap.contains("cinema_online")

            val isLiveStream: Boolean
                get() = flagsMap.contains("live_stream")

            val isComingSoon: Boolean
                get() = flagsMap.contains("coming_soon")

            val isSilentFilm: Boolean
                get() = flagsMap.contains("silent_film")

            val isTheaterFilm: Boolean
                get() = flagsMap.contains("theater_film")

            val isCamQuality: Boolean
                get() = flagsMap.contains("cam_quality")

            fun hasDeafSubtitle(): Boolean =
                flagsMap.contains("has_deaf_subtitle")

            // True when any of eleven detail markers is set. HD, 4K, Persian dub, live stream,
            // downloadable and survey do not count.
            fun hasVideoDetailFlags(): Boolean =
                isComingSoon || isSilentFilm || hasDeafSubtitle() || hasSubtitle() ||
                        isTheaterFilm || isCamQuality || isInProduction || isFreeContent ||
                        isExclusiveDubbed || isOnlineCinema || isAudioBook

            val isInProduction: Boolean
                get() = flagsMap.contains("in_production")

            // Tests for "traffic_free", the text shared by Flags.TRAFFIC_FREE and
            // Flags.FREE_CONTENT.
            val isFreeContent: Boolean
                get() = flagsMap.contains("traffic_free")

            val isDownloadable: Boolean
                get() = flagsMap.contains("downloadable")

            // The conditional-flag getters below test for whole items of conditionalFlagMap and
            // reflect any reassignment of that var.
            fun hasAccess(): Boolean =
                conditionalFlagMap.contains("has_access")

            val isBookmarked: Boolean
                get() = conditionalFlagMap.contains("bookmark")

            val isPersianDubbed: Boolean
                get() = flagsMap.contains("persian_dub")

            val isExclusiveDubbed: Boolean
                get() = flagsMap.contains("exclusive_dub")

            fun hasSubtitle(): Boolean =
                flagsMap.contains("has_subtitle")

            val isAudioBook: Boolean
                get() = flagsMap.contains("audio_book")

            fun hasSurvey(): Boolean =
                flagsMap.contains("has_survey")

            // Whole-item match, so an item that holds dislike does not read as liked.
            val isLike: Boolean
                get() = conditionalFlagMap.contains("like")

            val isDisLike: Boolean
                get() = conditionalFlagMap.contains("dislike")

            fun hasTicket(): Boolean =
                conditionalFlagMap.contains("content_has_ticket")

            val isCarrierSpecific: Boolean
                get() = conditionalFlagMap.contains("carrier_specific")

            // Copies the shared base fields into a ListModel for list screens. Detail-only data
            // such as files, counts, tags, series and seasons is left out, and ListModel's own
            // optional fields keep their defaults.
            fun makeListModel(): ListModel {
                return ListModel(
                    id = id,
                    title = title,
                    upperTitle = upperTitle,
                    superTitle = superTitle,
                    rate = rate,
                    ratePercentage = ratePercentage,
                    coverImage = coverImage,
                    alterCoverImage = alterCoverImage,
                    thumbnailImage = thumbnailImage,
                    posterImage = posterImage,
                    type = type,
                    flag = flag,
                    conditionalFlag = conditionalFlag,
                    comingSoon = comingSoon,
                    year = year,
                    summery = summery,
                    slug = slug,
                    ageRestriction = ageRestriction,
                    subTitle = subTitle,
                    originalTitle = originalTitle,
                    imdbRank = imdbRank,
                    duration = this.duration,
                    seasonNumber = seasonNumber,
                    episodeNumber = episodeNumber,
                    videoPackage = videoPackage,
                    categoriesDataList = this.categoriesDataList,
                    timeOffset = this.timeOffset
                )
            }
        }

        /**
         * Built by Gson from the detail response, with each JSON name given explicitly. It also
         * holds artists and the seasons list, and makeLocalModel passes on neither of them.
         */
        @Parcelize
        data class Server(
            @SerializedName("id")
            override val id: String,
            @SerializedName("title")
            override val title: String,
            @SerializedName("upper_title")
            override val upperTitle: String?,
            @SerializedName("rate")
            override val rate: Float,
            @SerializedName("rate_percentage")
            override val ratePercentage: Float,
            @SerializedName("cover_image")
            override val coverImage: ImageModel?,
            @SerializedName("alter_cover_image")
            override val alterCoverImage: ImageModel?,
            @SerializedName("thumbnail_image")
            override val thumbnailImage: ImageModel?,
            @SerializedName("poster_image")
            override val posterImage: ImageModel?,
            @SerializedName("type")
            override val type: String,
            @SerializedName("flag")
            override val flag: String?,
            @SerializedName("conditional_flag")
            override val conditionalFlag: String?,
            @SerializedName("coming_soon")
            override var comingSoon: String?,
            @SerializedName("year")
            override val year: Int,
            @SerializedName("summary")
            override val summery: String?,
            @SerializedName("slug")
            override val slug: String?,
            @SerializedName("age_restriction")
            override val ageRestriction: String?,
            @SerializedName("sub_title")
            override val subTitle: String?,
            @SerializedName("original_name")
            override val originalTitle: String?,
            @SerializedName("imdb_rank_percent")
            override val imdbRank: Int?,
            @SerializedName("season")
            override val seasonNumber: Int?,
            @SerializedName("episode")
            override val episodeNumber: Int?,
            @SerializedName("package")
            override val videoPackage: PackageModel?,
            @SerializedName("supper_title")
            override val superTitle: String?,
            @SerializedName("video_files")
            override val videoFiles: VideoFiles?,
            @SerializedName("series")
            override val series: SeriesModel?,
            @SerializedName("short_info")
            override val shortInfo: ShortInfoModel?,
            @SerializedName("tags")
            override val tagsList: List<Tag.ListModel>?,
            @SerializedName("total_comment_count")
            override val totalCommentCount: Int,
            @SerializedName("likes")
            override val totalLikesCount: Int,
            @SerializedName("dislikes")
            override val totalDisLikesCount: Int,
            @SerializedName("rates")
            override val rateCount: Int,
            @SerializedName("visits")
            override val visits: Int,
            @SerializedName("duration")
            override val duration: String?,
            @SerializedName("similarities")
            override val similarVideosWidget: WidgetModel?,
            @SerializedName("user_rate")
            override var userRate: Int?,
            @SerializedName("video_content_access_approach")
            override val accessApproach: String?,
            @SerializedName("categories")
            override val categoriesDataList: List<CategoriesDataResponseModel>? = null,
            @SerializedName("ticket_info")
            override val ticketInfo: TicketInfo?,
            @SerializedName("short_id")
            override val shortId: String,
            @SerializedName("artists")
            val artists: List<VideoArtistCompactModel>? = null,
            @SerializedName("carrier_key")
            override val carrierKey: String?,
            @SerializedName("carrier_name_text")
            override val carrierName: String?,
            @SerializedName("carrier_video_content_button_text")
            override val carrierVideContentButtonText: String?,
            override val timeOffset: Long? = null,
            @SerializedName("seasons")
            val seasons: List<SeasonModel?>? = null
        ) : DetailModel() {

            // Passes values by position, so their order must follow Local's constructor exactly.
            // Where neighbouring parameters share a type, such as the ImageModel or String fields,
            // a reordering would still compile and silently swap the values. seasons is not
            // passed, so the Local copy keeps null.
            fun makeLocalModel(): Local {
                return Local(
                    id, title, upperTitle, rate, ratePercentage,
                    coverImage, alterCoverImage, thumbnailImage, posterImage,
                    type, flag, conditionalFlag, comingSoon, year, summery,
                    slug, ageRestriction, subTitle, originalTitle, imdbRank,
                    seasonNumber, episodeNumber, videoPackage, superTitle,
                    videoFiles, series,shortInfo, tagsList, totalCommentCount, totalLikesCount,
                    totalDisLikesCount, rateCount, visits, duration, similarVideosWidget,
                    userRate, accessApproach, categoriesDataList, ticketInfo,
                    shortId, carrierKey, carrierName, carrierVideContentButtonText,
                    timeOffset
                )
            }

            // Milliseconds between the local clock and the given server time (falls back to now)
            @Throws(ParseException::class)
            private fun calculateTimeOffset(serverCurrentTimeKey: String?, serverCurrentTime: String?): Long? {
                // A new SimpleDateFormat on each call. The pattern has no zone, so parsing uses
                // the device's default time zone, and text that does not fit the pattern throws
                // ParseException.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                // A null server time falls back to the current time.
                val serverDate = serverCurrentTime?.let {
                    dateFormat.parse(it)
                } ?: Calendar.getInstance().time
                // Positive when the local clock is ahead: a local reading of 12:00:05 against a
                // server time of 12:00:00 gives 5000. With the fallback, the result is near zero.
                return System.currentTimeMillis() - serverDate.time
            }
        }


        /**
         * Names of the detail-only JSON fields. Server writes the same names as literals, so the
         * two must change together.
         */
        object DetailKeys {
            const val TAGS = "tags"
            const val CATEGORIES = "categories"
            const val TOTAL_COMMENT_COUNT = "total_comment_count"
            const val SHORT_INFO = "short_info"
            const val SHORT_ID = "short_id"
            const val VIDEO_FILES = "video_files"
            /**
             * The JSON names are likes and dislikes, bound to totalLikesCount and
             * totalDisLikesCount.
             */
            const val TOTAL_DISLIKES_COUNT = "dislikes"
            const val TOTAL_LIKES_COUNT = "likes"
            const val RATES = "rates"
            const val VISITS = "visits"
            const val SIMILARITIES = "similarities"
            /**
             * Binds to userRate, which is stored at ten times the displayed value.
             */
            const val USER_RATE = "user_rate"
            /**
             * Binds to accessApproach, the comma-separated list that Local turns into purchase
             * buttons.
             */
            const val ACCESS_APPROACH = "video_content_access_approach"
            const val SERIES = "series"
            const val TICKET_INFO = "ticket_info"
            const val CARRIER_KEY = "carrier_key"
            const val CARRIER_NAME_TEXT = "carrier_name_text"
            const val CARRIER_VIDEO_CONTENT_BUTTON_TEXT = "carrier_video_content_button_text"
        }
    }

    /**
     * Compact item for lists and navigation, parsed by Gson through the Keys names. type,
     * conditionalFlag, conditionalFlagDescription, comingSoon and seasonNumber are vars. Every
     * check below re-reads flag or conditionalFlag on each call, so a change to conditionalFlag
     * shows up at once.
     */
    @Parcelize
    data class ListModel(
        @SerializedName(Keys.ID)
        override  val  id:String,
        @SerializedName(Keys.TITLE)
        override  val  title:String,
        @SerializedName(Keys.UPPER_TITLE)
        override  val  upperTitle:String?,
        @SerializedName(Keys.SUPPER_TITLE)
        override  val  superTitle:String?,
        @SerializedName(Keys.RATE)
        override  val  rate:Float,
        @SerializedName(Keys.RATE_PERCENTAGE)
        override  val  ratePercentage:Float,
        @SerializedName(Keys.COVER_IMAGE)
        override  val  coverImage:ImageModel?,
        @SerializedName(Keys.ALTER_COVER_IMAGE)
        override  val  alterCoverImage:ImageModel?,
        @SerializedName(Keys.THUMBNAIL_IMAGE)
        override  val  thumbnailImage:ImageModel?,
        @SerializedName(Keys.POSTER_IMAGE)
        override  val  posterImage:ImageModel?,
        @SerializedName(Keys.TYPE)
        override  var  type:String,
        @SerializedName(Keys.FLAG)
        override  val  flag:String?,
        @SerializedName(Keys.CONDITIONAL_FLAG)
        override  var  conditionalFlag:String?,
        @SerializedName(Keys.CONDITIONAL_FLAG_DESCRIPTION)
        var  conditionalFlagDescription:String?=null,
        @SerializedName(Keys.COMING_SOON)
        override  var  comingSoon:String?,
        @SerializedName(Keys.YEAR)
        override  val  year:Int,
        @SerializedName(Keys.SUMMARY)
        override  val  summery:String?,
        @SerializedName(Keys.SLUG)
        override  val  slug:String?,
        @SerializedName(Keys.AGE_RESTRICTION)
        override  val  ageRestriction:String?,
        @SerializedName(Keys.SUB_TITLE)
        override  val  subTitle:String?,
        @SerializedName(Keys.ORIGINAL_TITLE)
        override  val  originalTitle:String?,
        @SerializedName(Keys.IMDB_RANK)
        override  val  imdbRank:Int?,
        @SerializedName(Keys.DURATION)
        override  val  duration:String?,
        @SerializedName(Keys.SEASON)
        override  var  seasonNumber:Int?,
        @SerializedName(Keys.EPISODE)
        override  val  episodeNumber:Int?,
        @SerializedName(Keys.VIDEO_PACKAGE)
        override  val  videoPackage:PackageModel?,
        @SerializedName(Keys.CATEGORIES)
        override val categoriesDataList: List<CategoriesDataResponseModel> ?,
        @SerializedName(Keys.LASTSEEN)
        val  lastSeen:String?=null,
        @SerializedName(Keys.SEENDURATION)
        val  seenDuration:String ?=null,
        @SerializedName("video_files")
        val videoFiles: VideoFiles?=null,
        @SerializedName("short_id")
        val shortId: String?=null,
        @SerializedName(Keys.SEARCH_QUERY_ID)
        val searchQueryId: String?=null,
        @SerializedName(Keys.SEARCH_POSITION)
        val searchPosition: Int?=null,
        override val timeOffset: Long?,
    ) : Video() {
        // stub fills every other field by position: both rates and the year are 0, the image goes
        // to posterImage, and all the rest is null. That order must match the constructor, so any
        // new ListModel parameter needs a value here.
        companion object {
            // Placeholder item that carries only id, type, title and poster.
            fun stub(
                id: String,
                type: String,
                title: String = "",
                model: ImageModel? = null
            ) = ListModel(
                id,
                title,
                null,
                null,
                0.0f,
                0.0f,
                null,
                null,
                null,
                model,
                type,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,null,null,
                timeOffset= null
            )
        }



        // Picks at most one top badge, the first match in this order, so a flag holding both
        // silent_film and exclusive_dub yields silent_film. The substring match here is
        // case-sensitive.
        fun topBadge(): String? = when {
            flag?.contains(Flags.SILENT_FILM) == true -> Flags.SILENT_FILM
            flag?.contains(Flags.THEATER_FILM) == true -> Flags.THEATER_FILM
            flag?.contains(Flags.CAM_QUALITY) == true -> Flags.CAM_QUALITY
            flag?.contains(Flags.CINEMA_ONLINE) == true -> Flags.CINEMA_ONLINE
            flag?.contains(Flags.IN_PRODUCTION) == true -> Flags.IN_PRODUCTION
            flag?.contains(Flags.AUDIO_BOOK) == true -> Flags.AUDIO_BOOK
            flag?.contains(Flags.EXCLUSIVE_DUB) == true -> Flags.EXCLUSIVE_DUB
            else -> null
        }

        // Same first-match rule for the bottom badge: coming_soon, then traffic_free, then latest
        // from conditionalFlag.
        fun bottomBadge(): String? = when {
            flag?.contains(Flags.COMING_SOON) == true -> Flags.COMING_SOON
            flag?.contains(Flags.TRAFFIC_FREE) == true -> Flags.TRAFFIC_FREE
            conditionalFlag?.contains("latest") == true -> "latest"
            else -> null
        }

        // These checks look for a substring anywhere in flag and ignore case. A null flag gives
        // false. For example, "HD" or any longer value that contains "hd" makes isHD() true.
        // isNew() looks in conditionalFlag instead, where the "new" marker is sent.
        fun is4K() = flag?.contains(Flags._4K, true) ?: false
        fun isHD() = flag?.contains(Flags.HD, true) ?: false
        fun isNew() = conditionalFlag?.contains(ConditionalFlags.NEW, true) ?: false
        fun isOnlineCinema() = flag?.contains(Flags.CINEMA_ONLINE, true) ?: false
        fun isComingSoon() = flag?.contains(Flags.COMING_SOON, true) ?: false
        fun isSilentFilm() = flag?.contains(Flags.SILENT_FILM, true) ?: false
        fun isTheaterFilm() = flag?.contains(Flags.THEATER_FILM, true) ?: false
        fun isCamQuality() = flag?.contains(Flags.CAM_QUALITY, true) ?: false
        // "has_deaf_subtitle" does not contain "has_subtitle" as text, so these two checks stay
        // separate.
        fun hasDeafSubtitle() = flag?.contains(Flags.HAS_DEAF_SUBTITLE, true) ?: false
        fun hasSubtitle() = flag?.contains(Flags.HAS_SUBTITLE, true) ?: false


        // Ignores case, unlike topBadge, which compares Flags.AUDIO_BOOK case-sensitively.
        val isAudioBook: Boolean get() = (flag?.contains("audio_book", true) ?: false)
        // The same eleven markers as Local.hasVideoDetailFlags, tested here as substrings of the
        // raw flag.
        fun hasVideoDetailFlags(): Boolean =
            (isComingSoon()
                    || isSilentFilm() || hasDeafSubtitle() || hasSubtitle()
                    || isTheaterFilm() || isCamQuality() || isInProduction
                    || isFreeContent || isExclusiveDubbed || isOnlineCinema()
                    || isAudioBook)

        val isInProduction: Boolean get() = (flag?.contains("in_production", true) ?: false)
        val isFreeContent: Boolean get() = (flag?.contains("traffic_free", true) ?: false)
        val isLiveStream: Boolean get() = (flag?.contains("live_stream", true) ?: false)
        val isExclusiveDubbed: Boolean get() = (flag?.contains("exclusive_dub", true) ?: false)
        // Splits conditionalFlag on ", " and tests for a whole item; the set is rebuilt on every
        // call.
        fun hasAccess(): Boolean =
            (conditionalFlag?.split(", ")?.toHashSet()?.contains("has_access") ?: false)

        // Needs an episode or single_video type and the whole item playable, and it is false for
        // an age-restricted item, which Local.isPlayable does not check. coming_soon is not
        // considered here.
        val isPlayable: Boolean
            get() = type in setOf("episode", "single_video") &&
                    (conditionalFlag?.split(", ")?.toHashSet()?.contains("playable") ?: false)
                    && !isAgeRestricted

        // Only episodes and single videos can be age-restricted here; for any other type the
        // marker is ignored.
        val isAgeRestricted: Boolean
            get() = type in setOf("episode", "single_video") &&
                    (conditionalFlag?.split(", ")?.toHashSet()?.contains("age_restricted") ?: false)

        // Tests for playable as a substring of the whole string rather than as a split item, so
        // any item containing that text counts.
        val isPlayableOnTV: Boolean
            get() = type in setOf("episode", "single_video", "series", "season_of_series") &&
                    (conditionalFlag?.contains("playable") ?: false)

        // The split makes "selected" a whole-item match.
        val isSelected: Boolean
            get() = (conditionalFlag?.split(", ")?.toHashSet()?.contains("selected") ?: false)

        val isLike: Boolean
            get() = (conditionalFlag?.split(", ")?.toHashSet()?.contains("like") ?: false)

        val isDisLike: Boolean
            get() = (conditionalFlag?.split(", ")?.toHashSet()?.contains("dislike") ?: false)


        // True only for the short type.
        val isShort: Boolean
            get() = type == Types.SHORT
    }

    /**
     * Promoted item parsed by Gson, with literal JSON names equal to the Keys values. It carries
     * tags and categories but none of the list-only fields, and timeOffset defaults to null.
     */
    @Parcelize
    data class PromotedModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("upper_title") override val upperTitle: String?,
        @SerializedName("supper_title") override val superTitle: String?,
        @SerializedName("rate") override val rate: Float,
        @SerializedName("rate_percentage") override val ratePercentage: Float,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("alter_cover_image") override val alterCoverImage: ImageModel?,
        @SerializedName("thumbnail_image") override val thumbnailImage: ImageModel?,
        @SerializedName("poster_image") override val posterImage: ImageModel?,
        @SerializedName("tags") override val tagsList: List<Tag.ListModel>?,
        @SerializedName("categories") override val categoriesDataList: List<CategoriesDataResponseModel>?,
        @SerializedName("type") override val type: String,
        @SerializedName("flag") override val flag: String?,
        @SerializedName("conditional_flag") override val conditionalFlag: String?,
        @SerializedName("coming_soon") override var comingSoon: String?,
        @SerializedName("year") override val year: Int,
        @SerializedName("summary") override val summery: String?,
        @SerializedName("slug") override val slug: String?,
        @SerializedName("age_restriction") override val ageRestriction: String?,
        @SerializedName("sub_title") override val subTitle: String?,
        @SerializedName("original_name") override val originalTitle: String?,
        @SerializedName("imdb_rank_percent") override val imdbRank: Int?,
        @SerializedName("duration") override val duration: String?,
        @SerializedName("season") override val seasonNumber: Int?,
        @SerializedName("episode") override val episodeNumber: Int?,
        @SerializedName("package") override val videoPackage: PackageModel?,
        override val timeOffset: Long? = null
    ) : Video() {

        // The match ignores case and finds the text anywhere in the flag, so a flag holding
        // several markers can make more than one of these checks true at once; a null flag always
        // gives false. isNew() looks in conditionalFlag instead, where the "new" marker is sent.
        fun is4K(): Boolean = flag?.contains("_4_K", true) ?: false
        // These literal texts equal Flags.HD and Flags.CINEMA_ONLINE, just as is4K above uses
        // "_4_K".
        fun isHD(): Boolean = flag?.contains("hd", true) ?: false
        fun isNew(): Boolean = conditionalFlag?.contains(ConditionalFlags.NEW, true) ?: false
        fun isOnlineCinema(): Boolean = flag?.contains("cinema_online", true) ?: false

        // Builds a ListModel for navigation from the shared fields. tagsList is dropped because
        // ListModel has no field for it, and ListModel's list-only fields keep their null
        // defaults.
        fun toListModelForNavigation(): ListModel = ListModel(
            id = id,
            title = title,
            upperTitle = upperTitle,
            superTitle = superTitle,
            rate = rate,
            ratePercentage = ratePercentage,
            coverImage = coverImage,
            alterCoverImage = alterCoverImage,
            thumbnailImage = thumbnailImage,
            posterImage = posterImage,
            type = type,
            flag = flag,
            conditionalFlag = conditionalFlag,
            comingSoon = comingSoon,
            year = year,
            summery = summery,
            slug = slug,
            ageRestriction = ageRestriction,
            subTitle = subTitle,
            originalTitle = originalTitle,
            imdbRank = imdbRank,
            duration = duration,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            videoPackage = videoPackage,
            categoriesDataList = categoriesDataList,
            timeOffset = timeOffset
        )
    }
}
