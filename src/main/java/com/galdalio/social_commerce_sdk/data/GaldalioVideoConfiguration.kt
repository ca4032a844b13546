package com.galdalio.social_commerce_sdk.data
