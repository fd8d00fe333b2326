package ir.belvivia.garvino.viewmodel
