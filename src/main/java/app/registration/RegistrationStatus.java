/*
 * The two states RegistrationManager tracks; it starts at UNREGISTERED.
 */
package app.registration;

public enum RegistrationStatus {
    REGISTERED,
    UNREGISTERED
}
