package com.solveto.scanningallpurposeworkableversion.data.bean

/** The event the home page subscribes to on the app's EventBus. */
class MossSendEvent
