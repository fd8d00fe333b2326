package com.pelbebex.downloadmanager.data.database.entites
