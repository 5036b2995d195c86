/*
 * Wraps each repository request in a LiveData stream so observers see a request's progress as
 * Resource values. Every api_ method follows the same path: it emits a loading value, calls one
 * NetworkRepository method on the IO dispatcher, then emits either success with the returned
 * JsonElement or error with the caught exception. The methods share no state, and each call makes
 * an independent request.
 */
package com.obvano.obvano.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.JsonElement
import com.obvano.obvano.network.Resource
import com.obvano.obvano.repository.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The repository arrives by constructor injection; it is the only dependency the request methods
 * use.
 */
class AppViewModel @Inject constructor(var networkRepository: NetworkRepository) : ViewModel() {

    /**
     * Holds null until something outside this class sets it; no method here reads or writes it.
     */
    var getCMSContent : MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Each call builds a new LiveData, so calling it twice sends two requests; the block runs once
     * that LiveData gains an active observer.
     */
    fun api_getCountries(): LiveData<Resource<JsonElement>> = liveData(Dispatchers.IO) {

        //emit loading state on start
        emit(Resource.loading(data = null))

        try {
            // Runs off the main thread because of Dispatchers.IO, so a blocking or suspending
            // network call cannot freeze the UI.
            val response = networkRepository.getCountries()
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            // When the exception carries no message, the fixed text is used instead, so the error
            // value's msg is never null.
            emit(Resource.error(msg = exception.message ?: "Error Occurred!",data = null, e = exception))
        }
    }

    fun api_getStates(): LiveData<Resource<JsonElement>> = liveData(Dispatchers.IO) {

        //emit loading state on start
        emit(Resource.loading(data = null))

        try {
            val response = networkRepository.getStates()
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            emit(Resource.error(msg = exception.message ?: "Error Occurred!",data = null, e = exception))
        }
    }

    fun api_getInquirySubjectList(): LiveData<Resource<JsonElement>> = liveData(Dispatchers.IO) {

        //emit loading state on start
        emit(Resource.loading(data = null))

        try {
            val response = networkRepository.getInquirySubjectList()
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            emit(Resource.error(msg = exception.message ?: "Error Occurred!",data = null, e = exception))
        }
    }

    fun api_getHeardAboutOptionsList(): LiveData<Resource<JsonElement>> = liveData(Dispatchers.IO) {

        //emit loading state on start
        emit(Resource.loading(data = null))

        try {
            val response = networkRepository.getHeardAboutOptionsList()
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            emit(Resource.error(msg = exception.message ?: "Error Occurred!",data = null, e = exception))
        }
    }

    /**
     * The key is forwarded unchanged; an empty or unknown key is not checked here.
     */
    fun api_getCmsContent(key : String): LiveData<Resource<JsonElement>> = liveData(Dispatchers.IO) {

        //emit loading state on start
        emit(Resource.loading(data = null))

        try {
            val response = networkRepository.getCmsContent(key = key)
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            emit(Resource.error(msg = exception.message ?: "Error Occurred!",data = null, e = exception))
        }
    }

    fun api_postForgotPassword(email : String): LiveData<Resource<JsonElement>> = liveData(Dispatchers.IO) {

        //emit loading state on start
        emit(Resource.loading(data = null))

        try {
            // The email goes to the repository without any format check in this method.
            val response = networkRepository.postForgotPassword(email = email)
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            emit(Resource.error(msg = exception.message ?: "Error Occurred!",data = null, e = exception))
        }
    }

}
