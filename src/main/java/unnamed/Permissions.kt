package unnamed

/**
 * The permissions that the permission dialogs explain.
 */
enum class Permissions {
    STORAGE,
    READ_PHONE_STATE,
    CALL_PHONE,
    READ_CALL_LOG,
    READ_CONTACTS,
    ANSWER_PHONE_CALLS,
    CAMERA,
    LOCATION,
    READ_EXTERNAL_STORAGE
}
