package `in`.alrivan.janamtv.data
