package mozilla.appservices.places.uniffi

/**
 * The way in: opens (or creates) the places database at dbPath.
 */
@Throws(PlacesApiException::class)
fun placesApiNew(dbPath: String): PlacesApi {
    // The returned pointer is lifted into a PlacesApi. A failure status is thrown as
    // PlacesApiException, and no PlacesApi is built.
    return FfiConverterTypePlacesApi.lift(
    uniffiRustCallWithError(PlacesApiException) { uniffi_status ->
        UniffiLib.INSTANCE.uniffi_places_fn_func_places_api_new(
            FfiConverterString.lower(dbPath), uniffi_status)
    }
    )
}
