/*
 * Models one video as the server sends it, in three shapes: a list row (ListModel), a promoted row
 * (PromotedModel) and a detail page (DetailModel). Each shape implements the shared abstract
 * fields that the base class uses for rate display, IMDb rank display and series detection. Gson
 * fills ListModel, PromotedModel and DetailModel.Server through their SerializedName keys, and
 * Server.makeLocalModel copies itself into DetailModel.Local. Local works out its flag sets,
 * category lists, first primary and trailer files, and purchase options once, when it is
 * constructed. The nested objects hold the string tokens that type, flag, conditionalFlag and
 * accessApproach are compared against, and the JSON key names.
 */
package ir.belvivia.garvino.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.Tag
import ir.garvino.android.R
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.data.local.VideoContentAccessApproachOptionModel
import ir.belvivia.garvino.data.response.CategoriesDataResponseModel
import ir.belvivia.garvino.utils.TextUtils

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

import kotlin.math.roundToInt

/**
 * Parcelable sealed root, so a when over Video only has to cover ListModel, PromotedModel and the
 * DetailModel subclasses. Parcelize on each data class writes only that class's constructor
 * properties.
 */
sealed class Video : Parcelable {

    /**
     * Server-assigned identifier. It is carried as a String, and data class equality compares it
     * along with every other constructor field.
     */
    abstract val id: String

    abstract val title: String
    abstract val upperTitle: String?
    abstract val superTitle: String?
    abstract val subTitle: String?
    abstract val originalTitle: String?

    abstract val rate: Float
    /**
     * Filled from the JSON key "summary" in every subclass; the property keeps the spelling
     * summery.
     */
    abstract val summery: String?
    abstract val year: Int

    /**
     * Compared by exact, case-sensitive match against the Types constants, in isSeries here and in
     * Local.isPlayable.
     */
    abstract val type: String
    /**
     * Holds Flags tokens in one string. ListModel and PromotedModel test it by case-insensitive
     * substring, while Local splits it on ", " and tests for exact members.
     */
    abstract val flag: String
    /**
     * Holds ConditionalFlags tokens in the same comma-separated form as flag, and is checked the
     * same two ways.
     */
    abstract val conditionalFlag: String
    /**
     * Kept as the raw server string; nothing in this class compares it against AgeRestrictions.
     */
    abstract val ageRestriction: String

    /**
     * Read from imdb_rank_percent as an integer ten times the displayed rank; null when the server
     * leaves it out.
     */
    abstract val imdbRank: Int?

    abstract val coverImage: ImageModel?
    abstract val thumbnailImage: ImageModel?
    abstract val posterImage: ImageModel?
    abstract val videoPackage: PackageModel?


    val displayRate: Float
        get() = rate.roundToInt() / 10f

    /**
     * Divides by 10.0 in floating point and keeps a trailing zero, so 78 gives "7.8" and 80 gives
     * "8.0"; a null rank stays null. displayRate above works differently: it rounds rate to a
     * whole number first and then divides by 10, so 76.6 becomes 77 and then 7.7.
     */
    val displayImdbRank: String?
        get() =
            imdbRank?.let { (it / 10.0).toString() }

    /**
     * True only for the exact strings "episode", "season_of_series" and "series"; "single_video",
     * "unspecified" and any other value give false.
     */
    val isSeries: Boolean
        get() = setOf(Types.EPISODE, Types.SEASON_OF_SERIES, Types.SERIES).contains(type)

    // Inline placeholder image used for wide layouts
    val wideImage: ImageModel =
        ImageModel("data:image/jpeg;base64,/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAkGBxISEhUSExMVExUVEA8VFRUVFxgWFRUVFRUWFhUVFRUYHSggGBolGxUVITEhJSkrLi4uFx8zODMtNygtLisBCgoKDg0OFxAQGi4mHyUtLS0tLS0vKy0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLS0tLf/AABEIAIYBdwMBIgACEQEDEQH/xAAbAAABBQEBAAAAAAAAAAAAAAAAAQIDBAUHBv/EAEgQAAECAgYFBwoCCQMFAQAAAAEAAgMRBBIhMUFRBWFxkaEHExRCUoHSFSIyVJOxwdHh8BdiBiMzQ0RTkqLxgoPCNGNyc7IW/8QAGgEAAwEBAQEAAAAAAAAAAAAAAAECAwQFBv/EACsRAAIBAwMEAQQCAwEAAAAAAAABAgMREhNBUQQUITFhIjJCsVKRgaHwI//aAAwDAQACEQMRAD8A6Oh1l8htUcStgVVjQHuvK86ML7nsNvgtPpDBedyRtMYbhNUTRQPSeFC8w8ytlSi+TNze5pRNIsCi8rsyWO9owJULmraPTQMZVpL0ehGkmG4gHWLEOju/mMGwLzZTax1qu1jsT3D3R6B8aLPzIgIljIKMRo85Ah2sSIWGNqlhPLbjJVoJcf0TrXe/9noGPjjBh7xuU8KLFN7AO/6rBh0o6twVgU90pfBZug+EaKquTbrux5sd5T62tv33rzxjlMMVPtg1kemMslGXNnKSxINLlmpIlKrdcjunxUdu0y1VjY1qrDiEnMtOIWKxxn6YHd9FMGRDc6exDotfkCqX2NI0YZppopzVIUV+Z3q3Ca8dZQ016kUvOwjqMUzozgrs0KM2VgimREzKjcImtaBaM0lQZoVT4HguTO5x4/wh5iO7XELRFUYhRUmmMZrTVRt+IkuPLKHMvyKlhse25k9oTzpRm3V9hLC0kx2pW3Ut9pFo39jIYINsOfcpRSqt0OWuX0UwpLFG+nw7rVF3L8R2S3FGlD2Uj9IzwTOfhnrHuPzTqkI4nfNPGC/ELPYiFJ1uUUaK/qudJXDQwfR9/wBEooUr3AKs4ITyMZwfkSkDIpwdxW8Gj+YOCaYE/wB5PvCruFwTh8mIGPxmrkJ5HWcO9WolBdgZ7SE3ye/VvTdWMl5Ek0NY4G9zlYhx2jrHimN0c7Up2UIC8A95WMpQ5LUmQviF11R20W8Uzozz1B7virwBb6DAO8BRODusZbCVKnb0GNyuaE7UO9HQ3Zt3qdsNg6zv6pe5NFLtk1u8z96anN+hYEPQ35T2EJRQn5cQo6VSIvYLRnb8FXbTonaK0SqNbEuyL/QnYlo70ipGnxM0IwqcoLxL/fwTXsnjwQhcqTO2xEaKzH3JW0VmQ3KVE1WUuRYoYaM3Ibk3ozR1QpUSTUpchiiEsA6o3BRRbvRG5WubKQwsyrUkTJGNSmul6IGyXwVB69K5jM+CqxaHDPWl3Lqp1kvFjkqUW/NzEapWLSGjWYOP9P1Uo0OMHHvC114GWjMywgrUOhz2knkc9obk9enyGlPgyikWodE/n/tKPIx7XBGtDkWjPgy5qSFHcLiVoeRj2uCG6Gd2uCTrU3uNUqiZGynxPsKzBjRDfYNifC0WBeSeCttc1olMLmnOH4o6YRn+TBrjkUsjkmOprRionaRbkSscJP0jTNLcs1SiqVWbT2nMKURgbnDehxkvaKU09xXwp3gKB+j2nDipzF/M3ekZFBPpzQsl6B2fsq+SG60x+jGDF333KaPTgDYJqLylq4rSOs/Jn/5kXk8dp25MOjx2juVjyick3p52LROqQ9MjGjh2uH1T2UEi56c2mnPepRTdSTdQaVMGwX/zDxQaM83vmhtKT+f/ADDdNT9SK+ljRRdfuTxB/MUgifn4IrntDvSeQ/pHc2MynsaBieKZzwzBQI7VLTHdE5IzO8pjiNe9MMVqjNKbrUqDG2kMe54umojSImXBWBSm609sdpxWnr8SPD3KLqTEx9yjMR2sLULQdaUMGfFNVEthOm3uZRjvuJJ2pk1rSbmN6eGtOSNVLYWlfcyAELY5sZDchLW+B6I1zpYKFlMhuBcHAtbeQRILylIpUR9jnkjK4bhYq4C3j0Kt5ZzS6/z9KPW0bSkF5k0meAIlPZmrLqSwEAmRNwN52BeJATngm0knbaqfQxv4ZC6+VvKPamkSwO5QxKScisKi6bisbVMnWCRdhuvSxdNRnXENswHzmsl0kk/S/s0fWQa9/wCjXMd35kraQRi7cqWiNMdSKcbH7cHfNbwCzqfQ7Sia05KorxkUHUon/Cbzg17gU6laThsJHpEZXb1XgaZaZ121cpWq4wk1dRJlUinZyLTaR+Z+5qcKUO0/gq0bScMCybjsl71Tbpd1a1gq5C8d6uFFvzYl14p2uabqYcCe9J052ago2lYbjIiplO0b8FFpDSMrGAHXL3BUqXm2IOqrXyLQp7tqDpB2pQUHSTHAB8munK6w7Mlem37CmUVF+YlRm5K6kV/KD9SQ6QcrJij7Cp0vSIbYBWOV28pRim/EQlK3uQkSmOOKhLiVLCp7HXmqciPirTC2+c9yv7diU8tzOkkktMvbdIT1okNQ7ktT4DTXJmSRatOq3MoLhgBuRqfA9P5M2ZSglXC7YpGP1JOfwCj8maQU0ha7nnA8ENty3I1XwU6a5MeSJLYMFurcmmjDIJ6yJdF8mUE8OWh0QZJDRAjViLSkU2xFIY4yU5ooTejDJGUWNRkiq6JlYkrFWjRgk6ME1OIsGVqxRXVnow1pDRRrTziGEivXKbWVnow1prqOjKIsZENdFdTCj7UvR0ZRDGREIxzSc4c1KaOk6PrSvEdpEVcpzYhTuY1pej60XiFpDmUkjEpVHzGtCm0CspmFVShismElaxd1zxrlaolDFZcwXzCWQwlvSuFysYSaIatBoSkDUi4XK7WKXnHSArGy4TNmzJI6K0YphpDdaLXBTtuJIqRrUzpDcilFKbrT8hmiYGyUppKoUfSmZFMNMybxTSY80ThskxzFAaaeyEw0t2QVYsNRFktUhjPq1axl92TVEUp2rcl6U7IIcQVTgtxIzze4pihbSTiApG0kYiXFLGw87jwFIysLASNhko+fbr3JwpDc+CTQ1Mc0FprC+d61qPS2uHnGRF4z2LH6SNaQRm61E6eXs0hXxfg3KPHa+YFhGBxGYR0iHOVYLGbHbn70B7cws9BGndOxugA2i0IAWTAphYCARbngc1BHpU7XPHeQBuUaDuX3UbG8ApGhYlF0uwSDntI/8hP6p0el84bHAjIGe+SnQlexfdRsbdVOksJhiAAViALgDJKx7mmsCZ67Z7Uu3fI+6XBuSRJZLqfELZSAOf0VNznXkkmdhmZoj0zftjl1UV6PQkJKqxzpJ8pWTzlaqwp8UdbfamunkHdwR6GSQSK8wY7ySS4md9tmySIZM5t80i2YV9s+Se8XB6eqkLFkP0q+QkADK03z7sEzyxElKTdsj81n28y+6pmwWJKi8+/SEUy882GdkhvzUvlaLPq7lXbzJ7uBt1UlVQ0PSDYllzpXHjI4q2Vi4tOzN41ItXRFVSVU58VovcBtICqxNJwh1p7AShQk/SB1Ir2yeoioqdH0uxzqsi0YE5/BaDnACZIAzNiJQlHw0EakZeUyOohVnaWhAyrT1gGSVPTnwLVhyjnTf0oidgSyrH3y+CtQf0khn0mvbr9IfPgvOVUlVe66UHsfL6sj2UDScF9z27D5p3FWxavBVFJAjPZ6LnN2EhQ6C2ZSrcnuSkkvLQdORheQ7aB8JK3C/SLtM/pPwPzWbpSL1Ub0kSWfB05CN5ltB+EwrsGmQ3XOB2EFQ4yWxSkmPqpwYgR25hSNcMwpH4GVEVFMAlDUJlFeol5tWKqJDNVcLlfmkc0rMhmEldvaG9K4EAhp3Np5iszChi02G28p+R3RIGJebWXG060ei0ngqMXT0U3Bre6Z4q1TkyXVij0VRIWDYvJu0jGN8R2+ShfSohveVei+SNZHqYtLYMZnV81TjaQdgANZtWCKU8dae21PFOdiAd6elYl1S/Eivde4+73KAsVcU89kKRtOGLSOKvGxGVySolDe5ApUPPgVI2Iw9Yb0guPg0mIz0XuHeZblaZpaMOtPaB8lWaxOENS0t0aKbW5fh6biYhp4K2zTLSLQR96ljiGl5tQ4RZSqyNttNa64g96dzmpYHNp7HOFxI70aaK1WbdfUnB41rIbSogxntClbT3YtB4KXArVNNzwkMlSbThi0jipm0thxltBU4sea5JqqdUUPSWZ8E3pYwmizHkWA0i0TGv6orEmdYzznaoDTMgSmCmZt3FGLDUsTmRMylaxuJ4FRsjtOrapiAk0PMjdDGBCc6GSLyZXDLuQWhE9aLBmQkdyFKRPFCBZHgKqSqpZjNISF25Hm2ZHJCfMJpcEXHZjUkkpcEheEXCzCSJIrjNBiDNFx2ZIyK4XOI71Yh094xB2j5KoIozTg4KWkHk0GaTOIPcVZZpFubhtWOCE9qWCHdm50xvb96DThrOxYqJowQ82bPlD8p4Jj9JOwaO9ZVd2ZTHTKFBA5s0Imk3ZgbFWdSAbyVXqI5pVikTk2TBwOKWSrmGla0piuT1EvNprIhCfz2aVwGFqYWqyZJjkXEyGqixSEKNwQFxJBLVTUtqYXHsJFxlssViHS4gyO1VA0pw2pMq5pQ9I9pm5WWU2GcZbQVjVwLygxW5qcRqTN4RmG5zd4UjZG4jevNmOEwx8hJPTKzPU82jm15UUh4ucRsKe2mxRc92/5paT5DUPT82gQ15k6QjdtyaaZF7bt6NJ8hqI9Tzaa4tF5A7wvL8883udvKaWp6fLDUPTOpMMddu8KJ2koQ689gJXnaiWqnpoWobj9Lwhi47B81E/T8vRa7vMhwWRUSVEYRDUZpn9IY2AbxKYf0hjZN3H5rOqpCE8I8C1GaJ09Fybx+aFmyQnhHgebKDIjcDLbYpQTnPvWaE9rwMJbEvJeJfJP2Ulcqo2kHPeE4UnMbkhYssF51phJQyKDcbck5s80wsRlIQc1MTtTN6LhYYBrT2u2onK+wKSK8gT2bdwSckhqDYjXOUrXHNVH0n7/AMqLnyQbSMkXQYM1WvdmnCK7Usas4i+W+1RkSFomZ3o8Bh8m4aQ5HPnJYwbrlqB+CCxxmZme1F0GHybIpJ1JwpJzWEIZF0t6a+I64ko8Bh8noYUesJiRGpBihYECK5voq/ApTiJkic7iCk/AtNs0WvQYqpPprbQCSdwJUZpjQLbTqsH1QpCdJov8+NaOkbVVhRWOAtLZ5iYmnOg5Sdst4XpqUWGnLgn58ZpK4zVUsRVKqxFkWa5zS1nZlVZJaxzTHZE5drTS4ZqMnWiesIFYlBSzUVcZpwiBA7EgcnAqIRQkNKaJayZdyWVgxbJ5JZLLiabbg3E44KQ6XaGgytkfN+qh1oryXoTZo1U4BYrtNOIEmytHfmDxUsPTEwZttErip14bg+nmayUBZ7NJEifNukROZIA12nDWpY9N6rR505iZbIgXi++whS+ppLcpdJWf4luqiSyn6Ue2c2NvkC0zAORkmt07KxzLcZKlXhL0yZdNUXtGsEpkqMLS0N2rbYp2UtputWilF+mZOEl7RKU0pTECQvAvsVXRNmCEjojRilRdDszz8kpauofgxF9bh+yd4k88jUb1uH7N3iWHc0uf2d3b1ODlSUOXUvwYjetw/ZO8SDyMRvW4fs3eJHcUuf2GhU4OWi28J2z3rp/4MRvW4fsneJH4MRvW4fsneJT3FLn9j0KnBzeC6yZKsUiIZT4X8JroI5GYw/i4fsneJNdyMRzfTGezd41Mq9N7/scaE1sc0iRBISnOd5I9ygc4nE711Eci0b1uH7J3iT/wZjetw/ZO8SarUuf2N0Z8HLRB+qWWpdQ/BmN65D9k7xJzeRqN63DNon+rd4lXcU1uLQqcHLgClE8bV1eHyOuDKvSGVqsq1R1+cq1yqt5GaRbOmQjf+6cP+aS6qm/YPp6hzMieFqc1su/ErqkDkecAZ0hhJnbUcJWWdZV/wbpHrkI2XmC4/wDNT3VMO3mczcyeIO/5Jwort+1dLPI3HsPS4QllCfb/AHph5GqTOfToYNt0J2P+tJ9VHYa6aW5zllGIwccrD9lSPhkgTmLJCyVgyXRTyQ0omRp0MmQn+qdPIdey5OZyQR5EdMhkyA/Zustyr6uCjukV20uTm/MtFsxnhL6qMxGCQJGOFsl0R/IxSZz6dDF37p3dbXTIvIpHkJ06EJWT5l2Ng66b6iPIl00tznZqm45TTob5GQM5C23iugDkQpEiOnQ5Egn9S7D/AFoh8h9IaZinQwf/AEu8aXcRKXTyPCNpVk3uIlZmZagiJpCHMVTMYzEjO2UpLosbkfi3vpcC1wtdCNrjZcX35AcVWdyPP9dowmXfujez0hLnMLZ5LPunsV2q3PBx6Q0ECYtA/wAWJkY1WzJEpysINusL3buR58iRpCABJrv2ZkATIOnzl07AmnkYiXHSEH0gJc2bzcP2l8hcrXVMl9ItjwMSKA0OvBMhb95FVxTRO0Lo7ORWIRIaQhWuIEoZNotI9O8J7uQ6Of42H7F3jSfUt7jXTJbHOYukGn0QRIylmJ3k4fVMGkBjPDK+ecrl0n8DI3rsP2TvGg8hkb12H7F3jUqov5MvS8/ajmcakOmKpON8rzsCrh7sRZMyy1y+8F1b8EKR67D9i7xp7+ROOb6bDO2E7xo1I+r/ALHpvg5Wwww4EtmBOYmbUykxg55c1oa2djcl1U8h8Y/xsO7CC7xqaByLRmmfS4ZkwtH6p1hzHn5T3pOUF5v5/wAjUJPw/RyWq50iXVQbsTfK4d6GNLDMGcvu0FdYHItHrFwpsME/9p3f1008iUY301k5/wAl3jSzjz4Fg9kcuOkIoAAeR5paNhwTRSIokZuFUVQchkDxXV4PIvGaQRTId4vhHA4GtYtI8l0eUjSIB2wXEf8A2sZzUftimaQjJ/dJo43Dp7wQSQSO0N6lfSGEmTGarJGevCS6lH5HIjnTMeBjMCFEBPfzk1EeRSJbKlsb2ZQyP6vOt4J3g/NrCcZer3OYCM03wmTP3glhUu4iGAROVWY29y6U3kTjy/62F7F3jQORKNjTWeyd41X08/snGRz5lPM7ZWk6uEyFLGjsABDm2m0GeNkrBZaV72JyJxj/ABkKVv7k+8OCj/BCPjTYR/2XeNClb1KwtO/uKPAwow67mazNzZX2CbZHBC98eRCPhTYQ/wBl/jQtNWX8/wDv6Fox/idsQhC5jpBCEIAEIQgAQhCABCEIAEIQgAQhCABCEIAEhCEIAzYWhWNlJzptDQHebOTXueBddN3AKP8A/PwpSm65oJ80EyneQJm8nbLIIQgCWJoaGTOZF3ZMyIoigmYvrBM8hMq1az7mDqgiq4OBaQPNJlbK/FCEASx9FNfe4+ixtzLmurCQLZSwIusCWj6KYx4eCZzNplMzLyZmUz6f9jckqEAOdo9tQsDngGLzky4vNbnOcIBfOTa2FwFglYoouiWOM3OcfPe6VkvOINU2Wtm0GRQhACnRQlIvcfNLbap69cETF4IAGUgonaDhk1qz5zYbx1a5xF5MRxJzKEIAfRtDMYYZDnnmyas3WAVCyrK6UjPMkLSQhAAhCEACEIQAIQhAAhCEACEIQAIQhAAhCEACEIQAIQhAH//Z")

    /**
     * Row model for lists. Each field is filled from the SerializedName key, and superTitle comes
     * from "supper_title" as written.
     */
    @Parcelize
    data class ListModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("upper_title") override val upperTitle: String?,
        @SerializedName("supper_title") override val superTitle: String?,
        @SerializedName("rate") override val rate: Float,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("thumbnail_image") override val thumbnailImage: ImageModel?,
        @SerializedName("poster_image") override val posterImage: ImageModel?,
        @SerializedName("type") override val type: String,
        @SerializedName("flag") override val flag: String,
        @SerializedName("conditional_flag") override val conditionalFlag: String,
        @SerializedName("year") override val year: Int,
        @SerializedName("summary") override val summery: String?,
        @SerializedName("age_restriction") override val ageRestriction: String,
        @SerializedName("sub_title") override val subTitle: String?,
        @SerializedName("original_name") override val originalTitle: String?,
        @SerializedName("imdb_rank_percent") override val imdbRank: Int?,
        @SerializedName("package") override val videoPackage: PackageModel?
    ) : Video() {

        // Case-insensitive substring search over the whole flag string, so a flag value of "hd,
        // _4_K" makes both is4K and isHD true.
        fun is4K() = flag.contains(Flags._4K, true)

        // Plain substring test with case ignored: any part of the flag string that contains "hd"
        // makes this true.
        fun isHD() = flag.contains(Flags.HD, true)

        // Matches ConditionalFlags.NEW against conditionalFlag, where a "new" marker is sent
        // in conditional_flag.
        fun isNew() = conditionalFlag.contains(ConditionalFlags.NEW, true)

        // Substring test for "cinema_online", case ignored. Local.isOnlineCinema instead needs an
        // exact token.
        fun isOnlineCinema() = flag.contains(Flags.CINEMA_ONLINE, true)
    }

    /**
     * Detail-page model. Server is the Gson-filled form, and Local adds values derived at
     * construction that the screens read.
     */
    sealed class DetailModel : Video() {

        /**
         * Has a Unit type and always reads as null; no subclass shown overrides it.
         */
        val superTitleDummy: Unit?
            get() = null

        /**
         * Holds the primary and trailer file lists; Local reads only the first entry of each.
         */
        abstract val videoFiles: VideoFiles?
        abstract val tagsList: List<Tag.ListModel>?
        abstract val totalCommentCount: Int
        /**
         * Filled from the JSON key "rates"; it counts ratings and is separate from the average in
         * rate.
         */
        abstract val rateCount: Int
        /**
         * View count read as-is from "visits".
         */
        abstract val visits: Int
        /**
         * Kept as the server's string and never parsed here.
         */
        abstract val duration: String?
        abstract val similarVideosWidget: WidgetModel?
        abstract var userRate: Int?
        abstract val accessApproach: String?
        abstract val categoriesDataList: List<CategoriesDataResponseModel>?

        @Parcelize
        data class Server(
            @SerializedName("id") override val id: String,
            @SerializedName("title") override val title: String,
            @SerializedName("upper_title") override val upperTitle: String?,
            @SerializedName("rate") override val rate: Float,
            @SerializedName("cover_image") override val coverImage: ImageModel?,
            @SerializedName("thumbnail_image") override val thumbnailImage: ImageModel?,
            @SerializedName("poster_image") override val posterImage: ImageModel?,
            @SerializedName("type") override val type: String,
            @SerializedName("flag") override val flag: String,
            @SerializedName("conditional_flag") override val conditionalFlag: String,
            @SerializedName("year") override val year: Int,
            @SerializedName("summary") override val summery: String?,
            @SerializedName("age_restriction") override val ageRestriction: String,
            @SerializedName("sub_title") override val subTitle: String?,
            @SerializedName("original_name") override val originalTitle: String?,
            @SerializedName("imdb_rank_percent") override val imdbRank: Int?,
            @SerializedName("package") override val videoPackage: PackageModel?,
            @SerializedName("supper_title") override val superTitle: String?,
            @SerializedName("video_files") override val videoFiles: VideoFiles?,
            @SerializedName("tags") override val tagsList: List<Tag.ListModel>?,
            @SerializedName("total_comment_count") override val totalCommentCount: Int,
            @SerializedName("rates") override val rateCount: Int,
            @SerializedName("visits") override val visits: Int,
            @SerializedName("duration") override val duration: String?,
            @SerializedName("similarities") override val similarVideosWidget: WidgetModel?,
            @SerializedName("user_rate") override var userRate: Int?,
            @SerializedName("video_content_access_approach") override val accessApproach: String?,
            @SerializedName("categories") override val categoriesDataList: List<CategoriesDataResponseModel>? = null
        ) : DetailModel() {

            // Builds Local by position, so the argument order has to match Local's constructor.
            // Several neighbouring parameters share a type (String?, ImageModel?, Int), so a
            // reordering would swap values without any compile error. userRate is copied at call
            // time, and a later updateUserRate on the Local does not change this Server.
            fun makeLocalModel() = Local(
                id, title, upperTitle, rate, coverImage, thumbnailImage, posterImage, type, flag,
                conditionalFlag, year, summery, ageRestriction, subTitle, originalTitle, imdbRank,
                videoPackage, superTitle, videoFiles, tagsList, totalCommentCount, rateCount, visits,
                duration, similarVideosWidget, userRate, accessApproach, categoriesDataList
            )
        }

        /**
         * Its derived fields are marked IgnoredOnParcel, so they are not written to a parcel.
         * Parcelize rebuilds Local through the constructor, so their initializers run again on
         * unparcelling and in copy(). equals and hashCode look only at constructor fields.
         */
        @Parcelize
        data class Local(
            override val id: String,
            override val title: String,
            override val upperTitle: String?,
            override val rate: Float,
            override val coverImage: ImageModel?,
            override val thumbnailImage: ImageModel?,
            override val posterImage: ImageModel?,
            override val type: String,
            override val flag: String,
            override val conditionalFlag: String,
            override val year: Int,
            override val summery: String?,
            override val ageRestriction: String,
            override val subTitle: String?,
            override val originalTitle: String?,
            override val imdbRank: Int?,
            override val videoPackage: PackageModel?,
            override val superTitle: String?,
            override val videoFiles: VideoFiles?,
            override val tagsList: List<Tag.ListModel>?,
            override val totalCommentCount: Int,
            override val rateCount: Int,
            override val visits: Int,
            override val duration: String?,
            override val similarVideosWidget: WidgetModel?,
            override var userRate: Int?,
            override val accessApproach: String?,
            override val categoriesDataList: List<CategoriesDataResponseModel>? = null
        ) : DetailModel() {

            /**
             * Splits on exactly comma-plus-space, so a flag of "hd,_4_K" becomes the single token
             * "hd,_4_K" and matches neither flag. An empty flag gives a set holding one empty
             * string. Membership is exact and case-sensitive.
             */
            @IgnoredOnParcel
            val flagsMap: HashSet<String> = flag.split(", ").toHashSet()

            /**
             * Same split rule as flagsMap; hasAccess, isBookmarked and isPlayable use it for
             * exact-token checks.
             */
            @IgnoredOnParcel
            val conditionalFlagMap: HashSet<String> = conditionalFlag.split(", ").toHashSet()

            /**
             * Takes the items of the first category group whose type is "default"; null when
             * categoriesDataList is null or has no such group.
             */
            @IgnoredOnParcel
            val categoriesList: List<Category.ListModel>? =
                categoriesDataList?.find { it.type == "default" }?.items

            /**
             * Same lookup for the "genre" group; null if absent.
             */
            @IgnoredOnParcel
            val genresList: List<Category.ListModel>? =
                categoriesDataList?.find { it.type == "genre" }?.items

            /**
             * Same lookup for the "territory" group. videoDetailTerritoryYear reads it right
             * after, so it must be declared before that property.
             */
            @IgnoredOnParcel
            val territoriesList: List<Category.ListModel>? =
                categoriesDataList?.find { it.type == "territory" }?.items

            /**
             * With territories this gives their comma-separated text, an em dash and the year, as
             * in "X — 2019". With a null territoriesList it gives just "2019". An empty, non-null
             * list still adds the dash.
             */
            @IgnoredOnParcel
            val videoDetailTerritoryYear: String =
                "${territoriesList?.let { TextUtils.getCommaSeparatedText(it) + " \u2014 " } ?: ""}$year"

            /**
             * Lazy, so the string resources are read on first access and not at construction.
             * MyApplication.application must be ready by then, and the text uses the locale in
             * force at that moment.
             */
            @IgnoredOnParcel
            val videoDetailFlagsDescription: String by lazy {
                val flagsInString = StringBuilder("")
                // Only these five flags get a label; HD and 4K are literal text, the others
                // localized.
                val flagsDescriptions = mapOf(
                    Pair(Flags.PERSIAN_DUB, MyApplication.application.getString(R.string.persian_dub)),
                    Pair(Flags.HAS_SUBTITLE, MyApplication.application.getString(R.string.persian_subtitle)),
                    Pair(Flags.EXCLUSIVE_DUB, MyApplication.application.getString(R.string.exclusive_dub)),
                    Pair(Flags.HD, "HD"),
                    Pair(Flags._4K, "4K")
                )
                // Iterates a HashSet, so the label order follows hashing and not the server's
                // order. Flags "hd, persian_dub, downloadable" give two labels, and downloadable
                // is skipped.
                for (flagItem in flagsMap) {
                    if (flagsDescriptions.keys.contains(flagItem)) {
                        // Adds the separator only before the second and later labels, so the
                        // result has none at either end; with no matching flags it is "".
                        if (flagsInString.isNotEmpty()) {
                            flagsInString.append("   |   ")
                        }
                        flagsInString.append(flagsDescriptions[flagItem])
                    }
                }
                flagsInString.toString()
            }

            /**
             * takeIf turns an empty list into null, so get(0) never runs on an empty list; a
             * missing or empty primaryFiles gives a null poster.
             */
            @IgnoredOnParcel
            val primaryPoster: ImageModel? =
                videoFiles?.primaryFiles?.takeIf { it.isNotEmpty() }?.get(0)?.posterImage

            /**
             * Identifier of the first primary file, found the same way as primaryPoster.
             */
            @IgnoredOnParcel
            val primaryFileId: String? =
                videoFiles?.primaryFiles?.takeIf { it.isNotEmpty() }?.get(0)?.id

            /**
             * HLS variants of the first primary file only; any further primary files are ignored.
             */
            @IgnoredOnParcel
            val primaryFilesHls: List<FileInfoModel>? =
                videoFiles?.primaryFiles?.takeIf { it.isNotEmpty() }?.get(0)?.filesInfo?.hlsVersions

            /**
             * MP4 variants of that same first primary file.
             */
            @IgnoredOnParcel
            val primaryFilesMp4: List<FileInfoModel>? =
                videoFiles?.primaryFiles?.takeIf { it.isNotEmpty() }?.get(0)?.filesInfo?.mp4Versions

            /**
             * The trailer values mirror the primary ones, taken from the first trailer file.
             */
            @IgnoredOnParcel
            val trailerPoster: ImageModel? =
                videoFiles?.trailerFiles?.takeIf { it.isNotEmpty() }?.get(0)?.posterImage

            /**
             * Null when trailerFiles is null or empty.
             */
            @IgnoredOnParcel
            val trailerFileId: String? =
                videoFiles?.trailerFiles?.takeIf { it.isNotEmpty() }?.get(0)?.id

            /**
             * HLS variants of the first trailer file only.
             */
            @IgnoredOnParcel
            val trailerFilesHls: List<FileInfoModel>? =
                videoFiles?.trailerFiles?.takeIf { it.isNotEmpty() }?.get(0)?.filesInfo?.hlsVersions

            /**
             * MP4 variants of the first trailer file only.
             */
            @IgnoredOnParcel
            val trailerFilesMp4: List<FileInfoModel>? =
                videoFiles?.trailerFiles?.takeIf { it.isNotEmpty() }?.get(0)?.filesInfo?.mp4Versions

            /**
             * Requires both conditions. The type must be exactly "episode" or "single_video", so
             * series and seasons are never playable here, and conditionalFlag must hold the exact
             * token "playable".
             */
            @IgnoredOnParcel
            val isPlayable: Boolean =
                setOf(Types.EPISODE, Types.SINGLE_MOVIE).contains(type) &&
                        conditionalFlagMap.contains(ConditionalFlags.PLAYABLE)

            /**
             * Splits on a bare comma without trimming, so "purchase, subscription" yields "
             * subscription" with a leading space. A null accessApproach gives an empty list, and
             * an empty string gives one empty token.
             */
            @IgnoredOnParcel
            private val accessApproachList: List<String> =
                accessApproach?.split(",")?.toList() ?: emptyList()

            // "purchase" maps to a single-item purchase, anything else to a package purchase
            @IgnoredOnParcel
            val accessApproachesOptions: List<VideoContentAccessApproachOptionModel> =
                List(accessApproachList.size) { index ->
                    when (accessApproachList[index]) {
                        // Only the exact token "purchase" gives a single-item option, priced from
                        // videoPackage?.effectivePrice(). "purchase,subscription" yields
                        // [ViaSinglePurchase, ViaPackage], and a blank or space-prefixed token
                        // also becomes ViaPackage. The labels are resolved once, at construction.
                        AccessApproach.PURCHASE -> VideoContentAccessApproachOptionModel.ViaSinglePurchase(
                            MyApplication.application.getString(
                                R.string.button_purchase_single_item,
                                TextUtils.getDisplayPrice(
                                    MyApplication.application,
                                    videoPackage?.effectivePrice()
                                )
                            )
                        )
                        else -> VideoContentAccessApproachOptionModel.ViaPackage(
                            MyApplication.application.getString(R.string.button_purchase_package)
                        )
                    }
                }

            /**
             * userRate is stored ten times the shown value, and integer division drops the
             * remainder: 40 gives 4 and 45 gives 4 as well.
             */
            val displayUserRate: Int?
                get() = userRate?.let { it / 10 }

            /**
             * Inverse of displayUserRate, so 4 is stored as 40. userRate is a constructor var, so
             * the change shows up in equals, hashCode and the parcel.
             */
            fun updateUserRate(rate: Int) {
                userRate = rate * 10
            }

            /**
             * Exact-token check against flagsMap, stricter than ListModel's substring test.
             */
            fun isOnlineCinema() = flagsMap.contains(Flags.CINEMA_ONLINE)

            /**
             * True only when the split flag set holds exactly "coming_soon".
             */
            fun isComingSoon() = flagsMap.contains(Flags.COMING_SOON)

            /**
             * True only when the split flag set holds exactly "downloadable".
             */
            fun isDownloadable() = flagsMap.contains(Flags.DOWNLOADABLE)

            /**
             * Exact-token check against the split conditional flags for "has_access".
             */
            fun hasAccess() = conditionalFlagMap.contains(ConditionalFlags.HAS_ACCESS)

            /**
             * Exact-token check against the split conditional flags for "bookmark".
             */
            fun isBookmarked() = conditionalFlagMap.contains(ConditionalFlags.BOOKMARKED)
        }

        /**
         * JSON key names for the detail-only fields, the same strings as Server's SerializedName
         * values.
         */
        object DetailKeys {
            const val ACCESS_APPROACH = "video_content_access_approach"
            const val CATEGORIES = "categories"
            const val DURATION = "duration"
            const val RATES = "rates"
            const val SIMILARITIES = "similarities"
            const val TAGS = "tags"
            const val TOTAL_COMMENT_COUNT = "total_comment_count"
            const val USER_RATE = "user_rate"
            const val VIDEO_FILES = "video_files"
            const val VISITS = "visits"
        }
    }

    /**
     * Same fields and key mapping as ListModel, plus tags. tagsList here is a plain property, not
     * an override, because the base class does not declare it.
     */
    @Parcelize
    data class PromotedModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("upper_title") override val upperTitle: String?,
        @SerializedName("supper_title") override val superTitle: String?,
        @SerializedName("rate") override val rate: Float,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("thumbnail_image") override val thumbnailImage: ImageModel?,
        @SerializedName("poster_image") override val posterImage: ImageModel?,
        @SerializedName("tags") val tagsList: List<Tag.ListModel>?,
        @SerializedName("type") override val type: String,
        @SerializedName("flag") override val flag: String,
        @SerializedName("conditional_flag") override val conditionalFlag: String,
        @SerializedName("year") override val year: Int,
        @SerializedName("summary") override val summery: String?,
        @SerializedName("age_restriction") override val ageRestriction: String,
        @SerializedName("sub_title") override val subTitle: String?,
        @SerializedName("original_name") override val originalTitle: String?,
        @SerializedName("imdb_rank_percent") override val imdbRank: Int?,
        @SerializedName("package") override val videoPackage: PackageModel?
    ) : Video() {

        /**
         * Case-insensitive substring test, the same as ListModel.is4K.
         */
        fun is4K() = flag.contains(Flags._4K, true)

        /**
         * Same substring rule as ListModel.isHD.
         */
        fun isHD() = flag.contains(Flags.HD, true)

        /**
         * Matches ConditionalFlags.NEW against conditionalFlag, where a "new" marker is sent
         * in conditional_flag.
         */
        fun isNew() = conditionalFlag.contains(ConditionalFlags.NEW, true)

        /**
         * Substring test, unlike Local's exact token check.
         */
        fun isOnlineCinema() = flag.contains(Flags.CINEMA_ONLINE, true)
    }

    /**
     * Source-retention marker, discarded at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * Constant values that type is compared with; note that SINGLE_MOVIE holds "single_video".
     */
    class Types {
        companion object {
            const val EPISODE = "episode"
            const val SEASON_OF_SERIES = "season_of_series"
            const val SERIES = "series"
            const val SINGLE_MOVIE = "single_video"
            const val UNSPECIFIED = "unspecified"
            const val VIDEO_CONTENT_LIST = "video_content_list"
        }
    }

    /**
     * Source-only marker that carries no data at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Flag

    /**
     * Source-only marker that carries no data at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ConditionalFlag

    /**
     * Tokens expected inside conditionalFlag, read by isNew, hasAccess, isBookmarked and
     * isPlayable.
     */
    object ConditionalFlags {
        const val BOOKMARKED = "bookmark"
        const val HAS_ACCESS = "has_access"
        const val NEW = "new"
        const val PLAYABLE = "playable"
    }

    /**
     * Tokens expected inside flag. _4K holds "_4_K", so a substring search for it does not match
     * plain "4k".
     */
    object Flags {
        const val CINEMA_ONLINE = "cinema_online"
        const val COMING_SOON = "coming_soon"
        const val DOWNLOADABLE = "downloadable"
        const val EXCLUSIVE_DUB = "exclusive_dub"
        const val HAS_SUBTITLE = "has_subtitle"
        const val HD = "hd"
        const val HIDDEN = "hidden"
        const val NONE = "none"
        const val PERSIAN_DUB = "persian_dub"
        const val TRAFFIC_FREE = "traffic_free"
        const val _4K = "_4_K"
    }

    /**
     * Age restriction strings; nothing in this class compares ageRestriction with them.
     */
    object AgeRestrictions {
        const val ADULT = "adult"
        const val NOT_SET = "not_set"
        const val SEVEN = "seven"
        const val THIRTEEN = "thirteen"
        const val THREE = "three"
        const val TODDLERS = "toddlers"
    }

    /**
     * Tokens of accessApproach. Only PURCHASE is matched explicitly; SUBSCRIPTION falls into the
     * package branch.
     */
    object AccessApproach {
        const val PURCHASE = "purchase"
        const val SUBSCRIPTION = "subscription"
    }

    /**
     * JSON key names for the shared fields, matching the SerializedName values, including
     * "supper_title" and "imdb_rank_percent".
     */
    object Keys {
        const val AGE_RESTRICTION = "age_restriction"
        const val CONDITIONAL_FLAG = "conditional_flag"
        const val COVER_IMAGE = "cover_image"
        const val FLAG = "flag"
        const val ID = "id"
        const val IMDB_RANK = "imdb_rank_percent"
        const val ORIGINAL_TITLE = "original_name"
        const val POSTER_IMAGE = "poster_image"
        const val RATE = "rate"
        const val SUB_TITLE = "sub_title"
        const val SUMMARY = "summary"
        const val SUPPER_TITLE = "supper_title"
        const val TAGS = "tags"
        const val THUMBNAIL_IMAGE = "thumbnail_image"
        const val TITLE = "title"
        const val TYPE = "type"
        const val UPPER_TITLE = "upper_title"
        const val VIDEO_PACKAGE = "package"
        const val YEAR = "year"
    }
}
