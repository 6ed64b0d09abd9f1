/*
 * Starts Koin with one module that declares every view model the pages ask for. It also keeps one
 * app-wide ComposeViewModel, whose count other classes read through the companion. onCreate starts
 * Koin, stores the instance that countLiveData reads, and only then flips readyLiveData to true,
 * so code that waits for true finds the instance already set.
 */
package com.solveto.scanningallpurposeworkableversion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyApplication
import com.ixbedor.commontool.tool.decibel.DecibelMeasureViewModel
import com.ixbedor.commontool.tool.flashlight.FlashLightViewModel
import com.ixbedor.commontool.tool.glass.GlassViewModel
import com.ixbedor.commontool.tool.level.LevelMeasureViewModel
import com.ixbedor.commontool.tool.light.LightSensorViewModel
import com.ixbedor.commontool.tool.protractor.ProtractorViewModel
import com.ixbedor.commontool.tool.ruler.RulerViewModel
import com.ixbedor.scan.module.external_dialog.ExternalDialogViewModel
import com.ixbedor.scan.module.result.ResultViewModel
import com.ixbedor.scan.module.start.StartScanViewModel
import com.ixbedor.scan.module.translate.TranslateViewModel
import com.solveto.scanningallpurposeworkableversion.compose.ComposeViewModel
import com.solveto.scanningallpurposeworkableversion.module.base.MYBaseViewModel
import com.solveto.scanningallpurposeworkableversion.module.file.convert.ConvertViewModel
import com.solveto.scanningallpurposeworkableversion.module.open.OpenTempVm
import com.solveto.scanningallpurposeworkableversion.module.pic.PicVm
import com.solveto.scanningallpurposeworkableversion.module.scan_history.ScanHistoryViewModel
import com.solveto.scanningallpurposeworkableversion.vest3.module.home.VestHomeViewModel
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.VestMineViewModel
import com.solveto.scanningallpurposeworkableversion.vest3.module.mine.member.VipViewModel
import com.solveto.scanningallpurposeworkableversion.vest3.module.number.AiNumberFragment
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class MyApplication : AhzyApplication() {

    /** Every view model of the app, built by Koin for the pages' `by viewModel()`. */
    private val viewModels = module {
        // Entries without a params lambda get every constructor argument from Koin itself; get()
        // here resolves the Application registered by androidContext.
        viewModel { DecibelMeasureViewModel(get()) }
        viewModel { FlashLightViewModel(get()) }
        viewModel { GlassViewModel(get()) }
        viewModel { LevelMeasureViewModel(get()) }
        viewModel { LightSensorViewModel(get()) }
        viewModel { ProtractorViewModel(get()) }
        viewModel { RulerViewModel(get()) }
        viewModel { StartScanViewModel(get(), get()) }
        // Pages that pass their arguments Bundle are read with getOrNull, so a missing or null
        // parameter becomes a null Bundle rather than an error.
        viewModel { params -> ResultViewModel(get(), params.getOrNull()) }
        viewModel { params -> TranslateViewModel(get(), params.getOrNull()) }
        viewModel { params -> ExternalDialogViewModel(get(), params.getOrNull()) }
        viewModel { VipViewModel(get()) }
        viewModel { ConvertViewModel(get(), get()) }
        viewModel { ScanHistoryViewModel(get()) }
        // params.get() needs the caller to pass a parameter; Koin throws when none was given.
        viewModel { params -> PicVm(get(), params.get()) }
        viewModel { params -> OpenTempVm(get(), params.get()) }
        viewModel { VestHomeViewModel(get()) }
        viewModel { VestMineViewModel(get()) }
        viewModel { AiNumberFragment.NumberViewModel(get()) }
        viewModel { MYBaseViewModel(get()) }
    }

    /** The saved results, one list for the whole app. */
    private val composeViewModel by lazy { ComposeViewModel(this).apply { loadData(); refreshData() } }

    /**
     * The first call builds the view model and runs loadData before refreshData, so count reflects
     * the loaded list; the other order would count the empty initial list and report 0. Later
     * calls return the same object. It is built directly, not through any page's ViewModelStore.
     */
    fun composeViewModel(): ComposeViewModel = composeViewModel

    override fun onCreate() {
        super.onCreate()
        // Koin must be running before any page resolves a view model with by viewModel().
        startKoin {
            androidContext(this@MyApplication)
            modules(viewModels)
        }
        instance = this
        // Set on the main thread, where onCreate runs, as MutableLiveData.setValue requires.
        ready.value = true
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on a device Koin is
        // not stopped here.
        stopKoin()
        super.onTerminate()
    }

    companion object {
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException, so countLiveData
         * may only be called after that point.
         */
        private lateinit var instance: MyApplication
        private val ready = MutableLiveData(false)

        /** True once the app has set itself up. */
        fun readyLiveData(): LiveData<Boolean> = ready

        /** How many results the app has saved. */
        fun countLiveData(): LiveData<Int> = instance.composeViewModel().count
    }
}
