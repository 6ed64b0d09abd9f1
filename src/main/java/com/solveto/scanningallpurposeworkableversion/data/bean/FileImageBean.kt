package com.solveto.scanningallpurposeworkableversion.data.bean

import com.luck.picture.lib.entity.LocalMedia

/** A picture the user picked. */
data class FileImageBean(val localMedia: LocalMedia)
