package com.daltato.gongyou.ui.chat
