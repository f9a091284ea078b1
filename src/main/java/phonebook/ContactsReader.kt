package phonebook

/** The phone-book reader under the name addNewContacts imports it by. */
typealias ContactsReader = device.ContactsReader
