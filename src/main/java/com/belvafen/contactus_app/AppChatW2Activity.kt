package com.belvafen.contactus_app

import androidx.appcompat.app.AppCompatActivity

/**
 * The contact-us chat screen. Nothing starts it yet: the application only leaves it out of the
 * watched-screen count (AppDocumentsApplication.onActivityCreated).
 */
class AppChatW2Activity : AppCompatActivity()
