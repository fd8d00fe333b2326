package ir.garvino.android.data

/**
 * Resolution order is an explicit url link first, then the model, then a short stub built from the
 * reference id. A url typed blank, "none" or "content" is ignored so the model decides.
 */
fun resolveEmbeddedVideoNavigation(
    model: Video.ListModel?,
    url: NavigationConfigurationModel.WithUrl? = null,
    siblingShorts: List<Video.ListModel> = emptyList(),
    type: String? = null,
    referenceId: String? = null,
): NavigationConfigurationModel =
    url
        ?.takeIf { it.type.isNotBlank() && it.type != "none" && it.type != "content" }
        ?: model?.let {
            if (it.isShort) {
                NavigationConfigurationModel.WithModel.ShortPlayback(
                    model = it,
                    shortList = siblingShorts.ifEmpty { listOf(it) }
                )
            } else {
                NavigationConfigurationModel.WithModel.VideoDetail(
                    model = it
                )
            }
        }
        ?: type.let { videoType ->
            val normalizedReferenceId = referenceId ?: url?.referenceId
            // Only shorts can be opened without a model, and only with a non-blank reference id
            // from the argument or the url.
            if (videoType == "short" && !normalizedReferenceId.isNullOrBlank()) {
                val stubModel = Video.ListModel.stub(
                    id = normalizedReferenceId,
                    type = "short",
                )
                NavigationConfigurationModel.WithModel.ShortPlayback(
                    model = stubModel,
                    shortList = siblingShorts.ifEmpty { listOf(stubModel) }
                )
            } else {
                // Any other type, including null, falls through to the unavailable screen.
                NavigationConfigurationModel.UnavailableContent
            }
        }
