/*
 * Open base activity that adds nothing to AppCompatActivity's onCreate.
 */
package com.belvafen.leopard_app.activity_app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class AppBaseActivityK :AppCompatActivity(){
    override fun onCreate(savedInstanceStateapp: Bundle?) {
        super.onCreate(savedInstanceStateapp)



    }
}
