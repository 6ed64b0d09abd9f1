package com.solveto.scanningallpurposeworkableversion.module.base

import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

/** The app's own pages' base. */
abstract class MYBaseFragment<VB : ViewBinding, VM : MYBaseViewModel> : BaseVMFragment<VB, VM>()
